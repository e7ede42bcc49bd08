package rede.social.helpers;

import java.util.HashMap;
import java.util.Map;

import rede.social.R;

public class Constants {

    /**
     * Kinds of report, in the order of the report screen's radio buttons; the ordinal is sent.
     */
    public enum REPORT_TYPE {PPI, EXS, AIC, NEO, AIP, CDI, DRM, FID, POP, PRN, VIR, INV, XEN}

    /**
     * Kinds of reported content, in the order of the report screen's radio buttons; the ordinal
     * is sent.
     */
    public enum REPORT_CONTENT {ADV, COM, CMT, CHT, IMG, OTH, PAG, PRF, TXT, VID, NET}

    /**
     * Icon of each social link type: 1 Facebook, 2 Google+, 3 Instagram, 4 YouTube, 5 Twitter,
     * 6 LinkedIn, 7 Pinterest, 8 Snapchat, 9 Vimeo, 10 Tumblr.
     */
    public static final Map<Integer, Integer> LINK_TYPES_ICON = new HashMap<>();

    static {
        LINK_TYPES_ICON.put(1, R.drawable.ic_link_facebook);
        LINK_TYPES_ICON.put(2, R.drawable.ic_link_google);
        LINK_TYPES_ICON.put(3, R.drawable.ic_link_instagram);
        LINK_TYPES_ICON.put(4, R.drawable.ic_link_youtube);
        LINK_TYPES_ICON.put(5, R.drawable.ic_link_twitter);
        LINK_TYPES_ICON.put(6, R.drawable.ic_link_linkedin);
        LINK_TYPES_ICON.put(7, R.drawable.ic_link_pinterest);
        LINK_TYPES_ICON.put(8, R.drawable.ic_link_snapchat);
        LINK_TYPES_ICON.put(9, R.drawable.ic_link_vimeo);
        LINK_TYPES_ICON.put(10, R.drawable.ic_link_tumblr);
    }
}
