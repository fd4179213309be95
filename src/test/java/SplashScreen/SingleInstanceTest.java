/*
 * Checks that a second launch exits while another instance is running, after leaving it a signal.
 * The test holds an exclusive lock on LoginNew.LOCK. It then starts SplashScreen.SplashMain in a
 * separate JVM and waits until the first byte of LoginNew.PIPE is 1. The child is always killed
 * before the byte is asserted.
 */
package SplashScreen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import org.junit.jupiter.api.Test;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;

class SingleInstanceTest {

    @Test
    void aSecondCopySignalsTheRunningOneAndStops() throws Exception {
        String url = StandIn.url();
        // The lock is held for the whole block, so the child process meets a file that is already
        // locked.
        try (FileChannel lockChannel = new RandomAccessFile(LoginNew.LOCK, "rw").getChannel();
                FileLock held = lockChannel.lock()) {
            // The child runs on the same java binary and classpath, with the same user.home and
            // service URL. inheritIO sends its output to the test's console.
            Process second = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-cp", System.getProperty("java.class.path"), "-Duser.home=" + System.getProperty("user.home"),
                    "-Dservice.url=" + url, "SplashScreen.SplashMain").inheritIO().start();
            try {
                Ui.waitFor(() -> LoginNew.PIPE.length() > 0 && firstByte() == 1);
            } finally {
                // This is in finally, so the child never outlives the test, even when the wait
                // fails.
                second.destroyForcibly();
            }
            assertEquals(1, firstByte());
        }
    }

    /**
     * Returns -1 when the pipe file can't be opened, and also when it is empty, because read()
     * gives -1 at end of file.
     */
    private static int firstByte() {
        try (RandomAccessFile pipe = new RandomAccessFile(LoginNew.PIPE, "r")) {
            return pipe.read();
        } catch (Exception e) {
            return -1;
        }
    }
}
