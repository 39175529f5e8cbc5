/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.caltetor.pmds.activity;

public final class EmptyHolder
{

}
