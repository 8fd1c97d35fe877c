package ralvanor;

/**
 * Popup that shows one error message, from a failed save or name-and-address lookup, and closes
 * on OK. It is the export results popup under its own title.
 */
public class ErrorPopupWindow extends ExportResultsPopupWindow {

    public static final long serialVersionUID = 2L;

    /**
     * The title is set after super, replacing any title the parent constructor set.
     */
    public ErrorPopupWindow(String messageText) {
        super(messageText);
        setTitle("EFS Error");
    }

}//ErrorPopupWindow
