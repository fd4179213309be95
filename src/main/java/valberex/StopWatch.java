/*
 * Measures elapsed time on the server clock from LoginNew instead of the local clock: start and
 * stop record server timestamps.
 */
package valberex;

import java.util.Date;

import telnerel.LoginNew;

public class StopWatch {

    public long startTime = 0;
    private long stopTime = 0;
    public boolean running = false;
    LoginNew loginNew;

    //Constructor...
    public StopWatch(LoginNew l) {
        this.loginNew = l;
    }

    //Start the watch...
    public void start() {
        Date date = new Date(loginNew.getCurrentServerTime());
        startTime = date.getTime();
        running = true;
    }

    //Stop the watch...
    public void stop() {
        Date date = new Date(loginNew.getCurrentServerTime());
        stopTime = date.getTime();
        running = false;
    }

    //elaspsed time in milliseconds
    public long getElapsedTime() {
        long elapsed;
        // While running, the start time is subtracted from the current server time, otherwise from
        // the stop time; for example, a start at 10,000 and a stop at 25,000 give 15,000 ms.
        if (running) {
            Date date = new Date(loginNew.getCurrentServerTime());
            elapsed = (date.getTime() - startTime);
        } else {
            elapsed = (stopTime - startTime);
        }
        return elapsed;
    }
}
