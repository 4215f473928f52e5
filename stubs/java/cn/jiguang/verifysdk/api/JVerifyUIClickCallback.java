/* Stand-in for JVerification's click callback on a custom view of the authorisation page (see JVerificationInterface). */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
