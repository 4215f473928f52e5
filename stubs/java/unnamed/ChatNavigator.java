// Stand-in for the chat (instant messaging) service the home screen signs the user in to: no chat
// service is part of this build, so signing in connects nowhere.
package unnamed;

import android.content.Context;

public class ChatNavigator {

    private static final ChatNavigator INSTANCE = new ChatNavigator();

    public static ChatNavigator getInstance() {
        return INSTANCE;
    }

    /** Signs this user in to the chat service. */
    public void login(Context context, String userId) {
    }
}
