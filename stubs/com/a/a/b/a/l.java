/*
 * Stand-in for the shrunk library's queue orders; h maps each onto Universal Image Loader's
 * QueueProcessingType of the same name.
 */
package com.a.a.b.a;

public enum l {
	LIFO
}
