/*
 * Plain holder pairing an AdConfig with a long value; it declares no methods.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

public class ConfigNode {
    public AdConfig hawthorne;
    public long nagesh;
}
