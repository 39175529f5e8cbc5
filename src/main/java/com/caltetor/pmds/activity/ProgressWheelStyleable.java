/*
 * Holds fourteen int values in a fixed order. Code that reads this array by position depends on
 * that order, so entries must not be moved or removed.
 */
package com.caltetor.pmds.activity;

/**
 * (动画)进度条ProgressWheel的样式
 *
 */
public final class ProgressWheelStyleable
{
    public static final int[] attributes = new int[] {
    							2130771968,
    							2130771969,
    							2130771970,
    							2130771971,
    							2130771972,
    							2130771973,
    							2130771974,
    							2130771975,
    							2130771976,
    							2130771977,
    							2130771978,
    							2130771979,
    							2130771980,
    							2130771981
    							};

}
