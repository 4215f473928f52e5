/* Stand-in for JVerification's sign-in callback (see JVerificationInterface): code, token or message, operator. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
