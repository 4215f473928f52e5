/*
 * Confirmation dialog with a message and three buttons: unfinished, OK and cancel. Each button
 * passes an empty string to its optional Callback2 and then dismisses the dialog. The setters only
 * store the callbacks, which are read at click time, so they may be set before or after the dialog
 * is shown. The content view is inflated in the constructor but attached only in onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.devio.takephoto.R;

public class TaskDialog extends Dialog{

    public View rootView;
    public TextView messageView;
    public TextView unfinishedView;
    public TextView okView;
    public TextView cancelView;

    public Callback2 unfinishedListener;
    public Callback2 okListener;
    public Callback2 cancelListener;

    public TaskDialog(Context context) {
        super(context, 2131886349);
        rootView = LayoutInflater.from(getContext()).inflate(2131492996, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_title);
        messageView = (TextView) rootView.findViewById(2131297098);
        unfinishedView = (TextView) rootView.findViewById(2131297081);
        cancelView = (TextView) rootView.findViewById(2131297095);
        okView=(TextView)rootView.findViewById(2131297167);
        // A missing listener is skipped, but the dialog is still dismissed.
        unfinishedView.setOnClickListener(view -> {
            if (unfinishedListener != null) {
                unfinishedListener.onResult("");
            }
            dismiss();
        });
        okView.setOnClickListener(view -> {
                if (okListener != null) {
                    okListener.onResult("");
                }
                dismiss();
        });
        cancelView.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onResult("");
            }
            dismiss();
        });
    }

    public void setMessage(String text) {
        messageView.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(rootView);

        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // The width is 71% of the screen width, truncated; for example, 1080 px gives 766 px.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.71);
    }

    /**
     * Also makes the unfinished button visible, which the other two setters do not do for their
     * buttons.
     */
    public void setTvUnfinishedTaskClickListener(Callback2 listener) {
        this.unfinishedListener = listener;
        unfinishedView.setVisibility(View.VISIBLE);
    }


    public void setOKClickListener(Callback2<String> listener){
        this.okListener=listener;
    }

    public void setCancelClickListener(Callback2 listener) {
        this.cancelListener = listener;
    }
}
