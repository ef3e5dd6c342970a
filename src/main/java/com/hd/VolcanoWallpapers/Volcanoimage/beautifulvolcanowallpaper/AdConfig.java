/*
 * Plain data holder with public String and long fields and no methods, so callers set and read
 * each value directly; unset fields stay null or zero.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

public class AdConfig
{
    public String blend;
    public String boxes;
    public long cashier;
    public String contour;
    public long doughty;
    public long lund;
    public String neonatal;
    public long partnering;
    public String racism11;
    public String racism12;
    public String racism21;
    public String racism22;
    public String racism31;
    public String racism32;
    public String racism41;
    public String racism42;
    public long sesame;
}
