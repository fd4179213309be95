/*
 * Counts elapsed time in ticks instead of reading a clock. start launches a thread that creates a
 * Swing Timer adding 1000 ms to startTime every second. stop saves the count in stopTime and
 * resets it, and getElapsedTime returns the live count while running, otherwise the saved one.
 */
package valberex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class StopWatchServer {

    private long startTime = 0;
    private long stopTime = 0;
    public boolean serverrunning = false;
    Timer timer;

    public synchronized void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This thread waits for the lock until start returns, so serverrunning is already
                // true here; if stop takes the lock first, no timer is created.
                synchronized (StopWatchServer.this) {
                if (!serverrunning) {
                    return;
                }
                timer = new Timer(1000, new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ae) {
                        startTime += 1000;

                    }
                });
                timer.start();
                }
            }
        }
        ).start();

        serverrunning = true;
    }

    //Stop the watch...
    public synchronized void stop() {
        stopTime = startTime;
        // The counter is reset here. The last count is kept
        // only in stopTime.
        startTime = 0;
        serverrunning = false;
        if (timer != null) {
            timer.stop();
        }
    }

    //elaspsed time in milliseconds
    public long getElapsedTime() {
        long elapsed;
        if (serverrunning) {
            elapsed = startTime;
        } else {
            elapsed = stopTime;
        }
        return elapsed;
    }
}
