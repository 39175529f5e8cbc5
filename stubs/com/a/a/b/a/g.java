/*
 * Stand-in for the shrunk library's scale types; e_2 maps each onto Universal Image Loader's
 * ImageScaleType of the same name.
 */
package com.a.a.b.a;

public enum g {
	EXACTLY
}
