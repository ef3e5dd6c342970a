package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

public class AdRule {

    long showCap;
    long waitSeconds;
    long clickCap;

    long skipCount;
    long interval;
    long drawLimit;

    String network;
    String adUnit;

    /**
     * Needs at least 8 comma-separated fields, with spaces removed. For example, "3, 1, 5, 10, 60,
     * 2, Ad, x" gives showCap 3, waitSeconds 1, clickCap 5, skipCount 10, interval 60, drawLimit 2,
     * network "ad" and adUnit "x". Fields past the
     * eighth are ignored, and the first six must be whole numbers.
     */
    public AdRule(String ruleString) {
        String[] fields = ruleString.split(",");
        if (fields.length > 7 && (isNumeric(fields[0].replace(" ", ""))) && isNumeric(fields[1].replace(" ", ""))
                && isNumeric(fields[2].replace(" ", ""))
                && isNumeric(fields[3].replace(" ", ""))
                && isNumeric(fields[4].replace(" ", "")) && isNumeric(fields[5].replace(" ", ""))) {
            showCap = Long.parseLong(fields[0].replace(" ", ""));
            waitSeconds = Long.parseLong(fields[1].replace(" ", ""));
            clickCap = Long.parseLong(fields[2].replace(" ", ""));

            skipCount = Long.parseLong(fields[3].replace(" ", ""));
            interval = Long.parseLong(fields[4].replace(" ", ""));
            if (interval < 1) interval = 1;
            drawLimit = Long.parseLong(fields[5].replace(" ", ""));

            network = fields[6].replace(" ", "").toLowerCase();
            adUnit = fields[7].replace(" ", "");
        } else {
            // Any other shape gives zeros and empty strings.
            showCap = 0;
            waitSeconds = 0;
            clickCap = 0;
            skipCount = 0;
            interval = 0;
            drawLimit = 0;
            network = "";
            adUnit = "";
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
