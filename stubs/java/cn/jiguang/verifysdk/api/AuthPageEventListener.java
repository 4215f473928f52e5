/* Stand-in for JVerification's authorisation-page event listener (see JVerificationInterface). */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
