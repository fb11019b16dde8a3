/*
 * Process-wide static defaults for dialogs: size, whether a touch outside cancels, whether
 * animation is on and its duration, gravity, theme, dialog type, forced dismissal, and one
 * TextInfo per dialog style. The fields are static and mutable, so any change is seen by all code
 * that reads them afterwards.
 */
package app.download;

public class DialogConfig {
    
    public static int dialogWidth = 0, dialogHeight = 0;
    
    public static boolean cancelableOnTouchOutside = true;
    
    public static boolean animationEnabled = true;
    public static int animationDuration = 200;
    
    public static int gravity = -1;
    
    public static int theme = 1;

    public static com.kongzue.dialog.util.TextInfo defaultStyle = new com.kongzue.dialog.util.TextInfo();
    public static com.kongzue.dialog.util.TextInfo bottomStyle = new com.kongzue.dialog.util.TextInfo();
    public static com.kongzue.dialog.util.TextInfo menuStyle = new com.kongzue.dialog.util.TextInfo();
    public static com.kongzue.dialog.util.TextInfo inputStyle = new com.kongzue.dialog.util.TextInfo();
    public static com.kongzue.dialog.util.TextInfo waitStyle = new com.kongzue.dialog.util.TextInfo();
    public static com.kongzue.dialog.util.TextInfo progressStyle = new com.kongzue.dialog.util.TextInfo();
    
    public static int dialogType = 0;

    public static boolean forceDismiss = false;
}
