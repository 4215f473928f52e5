/*
 * Holds shared constants: an HTML-styled login agreement prompt, with `text` the same object as
 * `agreementText`, and directory paths nested under a task folder in external storage, all
 * computed once when the interface initializes.
 */
package unnamed;

import android.os.Environment;
import android.text.Html;
import android.text.Spanned;

public interface AgreementText {
    Spanned agreementText = Html.fromHtml("登录即代表阅读并同意用户<font color='#2476EE'>隐私协议</font>");
    Spanned text = agreementText;
    String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    String taskDir = externalRoot + "/task/";
    String albumDir = taskDir + "album" + "/";
    String audioDir = createAudioDir();

    /**
     * Builds the audio path as the task directory plus "Audio", with no trailing slash, unlike the
     * album path.
     */
    private static String createAudioDir() {
        String cropAudioDir = taskDir + "crop" + "/";//剪裁录音
        String audioDir = taskDir + "Audio";
        return audioDir;
    }

}
