package me.brirevio.me.recyclerview;

/**
 * @generated
 */
public final class R {
    public static final class attr {
        /**
         * <p>May be a string value, such as "<code>sans&#45;serif</code>".
         */
        public static final int layoutManager=0x7f01016f;
        /**
         * <p>May be an integer value, such as "<code>100</code>".
         * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
         */
        public static final int spanCount=0x7f010170;
        /**
         * <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
         * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
         */
        public static final int reverseLayout=0x7f010171;
        /**
         * <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
         * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
         */
        public static final int stackFromEnd=0x7f010172;
    }
    public static final class dimen {
        /**
         * Max distance in dips to scroll when a LayoutManager initiated drag selection is taking
         *         place. You can change this value in your dimens. Larger values mean the user can
         *         scroll faster by overscrolling more.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090088;
        /**
         * Minimum velocity to trigger a swipe on long presses.
         *         <p/>
         *         Low values will make swipes sensitive but cancelling swipe operation will be harder
         *         as user will have to move their finger at the opposite direction with a high velocity
         *         to trigger the reverse swipe.
         */
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f090089;
        /**
         * Minimum velocity to trigger a swipe on normal swipes.
         *         <p/>
         *         Low values will make swipes sensitive but cancelling swipe operation will be harder
         *         as user will have to move their finger at the opposite direction with a high velocity
         *         to trigger the reverse swipe.
         */
        public static final int item_touch_helper_swipe_escape_velocity=0x7f09008a;
    }
    public static final class id {
        /**
         * The default elevation for views. We use this in conjunction with ViewCompat.setTranslationZ.
         */
        public static final int item_touch_helper_previous_elevation=0x7f0e000b;
    }
    public static final class string {
        public static final int app_name=0x7f08002b;
    }
    public static final class styleable {
      /**
       * Attributes that can be used with a RecyclerView.
       * <p>Includes the following attributes:</p>
       * <table>
       * <colgroup align="left" />
       * <colgroup align="left" />
       * <tr><th>Attribute</th><th>Description</th></tr>
       * <tr><td><code>{@link #RecyclerView_android_orientation android:orientation}</code></td><td></td></tr>
       * <tr><td><code>{@link #RecyclerView_layoutManager me.brirevio.me.recyclerview:layoutManager}</code></td><td></td></tr>
       * <tr><td><code>{@link #RecyclerView_reverseLayout me.brirevio.me.recyclerview:reverseLayout}</code></td><td></td></tr>
       * <tr><td><code>{@link #RecyclerView_spanCount me.brirevio.me.recyclerview:spanCount}</code></td><td></td></tr>
       * <tr><td><code>{@link #RecyclerView_stackFromEnd me.brirevio.me.recyclerview:stackFromEnd}</code></td><td></td></tr>
       * </table>
       * @see #RecyclerView_android_orientation
       * @see #RecyclerView_layoutManager
       * @see #RecyclerView_reverseLayout
       * @see #RecyclerView_spanCount
       * @see #RecyclerView_stackFromEnd
       */
      public static final int[] RecyclerView={
              0x010100c4, 0x010100f1, 0x7f01016f, 0x7f010170,
              0x7f010171, 0x7f010172
      };
      /**
        * <p>May be an integer value, such as "<code>100</code>".
        * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
        * <p>This symbol is the offset where the {@link android.R.attr#orientation}
        * attribute's value can be found in the {@link #RecyclerView} array.
        * @attr name android:orientation
        */
      public static final int RecyclerView_android_orientation=0;
      /**
        * <p>May be a string value, such as "<code>sans&#45;serif</code>".
        * <p>This symbol is the offset where the {@link me.brirevio.me.recyclerview.R.attr#layoutManager}
        * attribute's value can be found in the {@link #RecyclerView} array.
        * @attr name me.brirevio.me.recyclerview:layoutManager
        */
      public static final int RecyclerView_layoutManager=2;
      /**
        * <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
        * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
        * <p>This symbol is the offset where the {@link me.brirevio.me.recyclerview.R.attr#reverseLayout}
        * attribute's value can be found in the {@link #RecyclerView} array.
        * @attr name me.brirevio.me.recyclerview:reverseLayout
        */
      public static final int RecyclerView_reverseLayout=4;
      /**
        * <p>May be an integer value, such as "<code>100</code>".
        * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
        * <p>This symbol is the offset where the {@link me.brirevio.me.recyclerview.R.attr#spanCount}
        * attribute's value can be found in the {@link #RecyclerView} array.
        * @attr name me.brirevio.me.recyclerview:spanCount
        */
      public static final int RecyclerView_spanCount=3;
      /**
        * <p>May be a boolean value, such as "<code>true</code>" or "<code>false</code>".
        * May be a reference to another resource, in the form "<code>&#64;[package:]type/name</code>".
        * <p>This symbol is the offset where the {@link me.brirevio.me.recyclerview.R.attr#stackFromEnd}
        * attribute's value can be found in the {@link #RecyclerView} array.
        * @attr name me.brirevio.me.recyclerview:stackFromEnd
        */
      public static final int RecyclerView_stackFromEnd=5;
    }
}
