package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

public class steven {

    long limitA;
    long limitB;
    long limitC;

    long windowA;
    long windowB;
    long windowC;

    String keyword;
    String target;

    /**
     * Needs at least 8 comma-separated fields, with spaces removed. For example, "3, 1, 5, 10, 60,
     * 2, Ad, x" gives limits 3/1/5, windows 10/60/2, keyword "ad" and target "x". Fields past the
     * eighth are ignored, and the first six must be whole numbers.
     */
    public steven(String ruleString) {
        String[] s = ruleString.split(",");
        if (s.length > 7 && (isNumeric(s[0].replace(" ", ""))) && isNumeric(s[1].replace(" ", ""))
                && isNumeric(s[2].replace(" ", ""))
                && isNumeric(s[3].replace(" ", ""))
                && isNumeric(s[4].replace(" ", "")) && isNumeric(s[5].replace(" ", ""))) {
            limitA = Long.parseLong(s[0].replace(" ", ""));
            limitB = Long.parseLong(s[1].replace(" ", ""));
            limitC = Long.parseLong(s[2].replace(" ", ""));

            windowA = Long.parseLong(s[3].replace(" ", ""));
            windowB = Long.parseLong(s[4].replace(" ", ""));
            if (windowB < 1) windowB = 1;
            windowC = Long.parseLong(s[5].replace(" ", ""));

            keyword = s[6].replace(" ", "").toLowerCase();
            target = s[7].replace(" ", "");
        } else {
            // Any other shape gives zeros and empty strings.
            limitA = 0;
            limitB = 0;
            limitC = 0;
            windowA = 0;
            windowB = 0;
            windowC = 0;
            keyword = "";
            target = "";
        }
    }

    public boolean isNumeric(String string) {
        boolean answer = true;
        try {
            Long.parseLong(string);
        } catch (NumberFormatException e) {
            answer = false;
        }
        return answer;
    }
}
