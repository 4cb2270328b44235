package androidx.drawerlayout;

public final class R {
    /**
     * Generated attribute id whose value must match the packaged resource table.
     */
    public static final class attr {
        public static int drawerLayoutStyle=2130969101;
    }

    /**
     * Id of the def_drawer_elevation dimension, which must match the packaged resources.
     */
    public static final class dimen {
        public static int def_drawer_elevation=2131165376;
    }

    /**
     * Each int[] lists attribute ids in ascending order, and the int fields are positions into those
     * arrays.
     */
    public static final class styleable {
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968640, 2130969341};
        public static int[] DrawerLayout = new int[]{2130969109};
        /**
         * DrawerLayout holds one id, so index 0 is the only valid position.
         */
        public static int DrawerLayout_elevation = 0;
        public static int[] FontFamily = new int[]{2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969210, 2130969219, 2130969220, 2130969221, 2130970627};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
    }
}
