/*
 * Static forwarding functions. Each takes a File, InputStream, Socket, AssertionError or wrapper
 * value as its receiver and returns whatever the matching method on v11 or u11 returns, adding no
 * logic of its own.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public final class t11 {
    public static final l11 b(f21 $this$buffer) {
        return v11.b($this$buffer);
    }

    public static final k11 a(d21 $this$buffer) {
        return v11.a($this$buffer);
    }

    public static final f21 e(File $this$source) {
        return u11.c($this$source);
    }

    public static final f21 f(InputStream $this$source) {
        return u11.d($this$source);
    }

    public static final f21 g(Socket $this$source) throws IOException {
        return u11.e($this$source);
    }

    public static final d21 d(Socket $this$sink) throws IOException {
        return u11.b($this$sink);
    }

    /**
     * The boolean from u11.a is returned unchanged.
     */
    public static final boolean c(AssertionError $this$isAndroidGetsocknameError) {
        return u11.a($this$isAndroidGetsocknameError);
    }
}
