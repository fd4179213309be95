/*
 * Puts an application icon with a four-item popup menu into the system tray and turns each menu
 * choice into an action on shared application state, most of it held in static fields of other
 * classes. The constructor builds the menu and attaches one MenuActionListener per item, told
 * apart only by an integer id, while mouse listeners keep the last pointer position for later
 * window placement. The listener shows the last screenshot, a time-tracked window or the current
 * task's memo, or runs logout, which asks for confirmation, checks logoutAllowed, stops tracking
 * through stopTaskToServer and removes the icon. MessageDisplayTask is a separate timer task that
 * beeps and pops an unread-message balloon.
 */
package telnerel;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import screencapture.CostantClass;
import screencapture.MemoFrom;

import valberex.StopWatch;

/**
 * When the platform has no system tray the constructor body is skipped, so tray, trayIcon, the
 * menu items and dim all stay null.
 */
public class TrayIconMenu {

    private JFrame owner;
    PopupMenu jfcPopup;
    BufferedImage image;
    public SystemTray tray;
    MenuItem lastScreenShot, timeTracked, taskDescription, logout;
    public TrayIcon trayIcon;
    /**
     * Last pointer coordinates reported by the tray icon's mouse events; Mac, Solaris and other
     * platforms that are neither Windows nor Unix place the TimeTracked window here.
     */
    int xPosition, yPosition;
    /**
     * Held so that reopening Time Tracked disposes the previous window instead of stacking a
     * second one; lastScreenShotView is kept for the same reason.
     */
    TimeTracked tt;
    public StopWatch timer;
    LastScreenShotView lastScreenShotView;
    /**
     * Set to true by a confirmed, allowed logout before tracking is stopped.
     */
    public static boolean trayIconMenuTask;
    private Timer t;
    int count = 0;
    /**
     * Shared by every MessageDisplayTask: each task's constructor overwrites it, so the most
     * recently built task decides which icon all running tasks post their balloons to.
     */
    public static TrayIcon ti;
    /**
     * Mirrors the displayCount of the most recent run, so it reaches 16 on the run that cancels
     * the task.
     */
    public static int notificationCount;
    private Toolkit toolkit;
    /**
     * Screen size is read once in the constructor; a later resolution change is not seen when
     * placing TimeTracked.
     */
    private Dimension dim;

    public TrayIconMenu() {
        if (SystemTray.isSupported()) {
            tray = SystemTray.getSystemTray();
            try {
                // If the logo resource is missing or unreadable the exception is swallowed and
                // image stays null, and that null is what the TrayIcon constructor below receives.
                image = ImageIO.read(ClassLoader.getSystemResource("new_image/logo_icon.png"));
            } catch (Exception e) {}
            owner = new javax.swing.JFrame();
            jfcPopup = new java.awt.PopupMenu();
            lastScreenShot = new java.awt.MenuItem("Last Screenshot");
            Font font = new Font("Arial", Font.BOLD, 12);
            timeTracked = new java.awt.MenuItem("Time Tracked");
            taskDescription = new java.awt.MenuItem("Task Description");
            logout = new java.awt.MenuItem("Log Out");
            lastScreenShot.setFont(font);
            timeTracked.setFont(font);
            taskDescription.setFont(font);
            logout.setFont(font);
            jfcPopup.add(lastScreenShot);
            jfcPopup.addSeparator();
            jfcPopup.add(timeTracked);
            jfcPopup.addSeparator();
            jfcPopup.add(taskDescription);
            jfcPopup.addSeparator();
            jfcPopup.add(logout);
            // The ids map items to branches of actionPerformed: 0 last screenshot, 1 time tracked,
            // 2 task description, 3 logout; the order of registration does not matter.
            logout.addActionListener(new MenuActionListener(3));
            lastScreenShot.addActionListener(new MenuActionListener(0));
            taskDescription.addActionListener(new MenuActionListener(2));
            timeTracked.addActionListener(new MenuActionListener(1));
            trayIcon = new TrayIcon(image, "VALBEREX");
            toolkit = Toolkit.getDefaultToolkit();
            dim = toolkit.getScreenSize();
            trayIcon.setImageAutoSize(true);
            trayIcon.addMouseMotionListener(new MouseMotionListener() {
                public void mouseDragged(MouseEvent me) {
                    xPosition = me.getX();
                    yPosition = me.getY();
                }

                public void mouseMoved(MouseEvent me) {
                    xPosition = me.getX();
                    yPosition = me.getY();
                }
            });
            trayIcon.setPopupMenu(jfcPopup);
            // Seeds the position from the icon size before any mouse event arrives, so an early
            // Time Tracked click on Mac or other platforms still has a location; height goes to x
            // and width to y.
            xPosition = trayIcon.getSize().height;
            yPosition = trayIcon.getSize().width;
            trayIcon.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // Popup-trigger releases are skipped, so only ordinary clicks update the
                    // stored position here; moves and drags above update it unconditionally.
                    if (!e.isPopupTrigger()) {
                        xPosition = e.getX();
                        yPosition = e.getY();
                    }
                }

                public void mouseExited(MouseEvent e) {
                }
            });

            // If the tray rejects the icon the AWTException is dropped, so construction still
            // completes with no visible icon.
            try {
                tray.add(trayIcon);
            } catch (AWTException e) {
            }
        }
    }

    // plays a beep and shows an unread-message notification, at most 15 times
    class MessageDisplayTask extends TimerTask {

        Clip clip;
        private int displayCount = 0;

        /**
         * Stores the icon in the static ti rather than in a field of this task.
         */
        public MessageDisplayTask(TrayIcon ti) {
            TrayIconMenu.ti = ti;
        }

        @Override
        public void run() {
            // Counts before playing, so the first run shows "1 Unread Message".
            displayCount++;
            try {
                // Loads the "Beep" resource next to this class and opens a fresh Clip on each run;
                // any failure is printed and the balloon logic below still runs.
                java.net.URL file = TrayIconMenu.class.getResource("Beep");
                Line.Info linfo = new Line.Info(Clip.class);
                Line line = AudioSystem.getLine(linfo);
                clip = (Clip) line;
                AudioInputStream ais = null;
                ais = AudioSystem.getAudioInputStream(file);
                clip.open(ais);
                clip.start();
            } catch (Exception e) {
                System.out.println(e);
            }
            notificationCount = displayCount;
            // Runs 1 to 15 show a balloon; on run 16 the beep above has already played and
            // notificationCount has become 16, then the task cancels itself without a balloon.
            if (displayCount <= 15) {
                ti.displayMessage("Valberex Notification", displayCount + " Unread Message  ", TrayIcon.MessageType.INFO);
            } else {
                cancel();
            }
        }
    }

    /**
     * getting value when click on menu of tray icon
     */
    class MenuActionListener implements ActionListener {

        /**
         * Fixed once in the constructor; a value outside 0 to 3 makes actionPerformed do nothing.
         */
        int taskId = 0;

        MenuActionListener(int id) {
            taskId = id;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (taskId == 0) {
                // With no screenshot taken yet the click does nothing; otherwise any open view is
                // disposed and replaced, so only one exists.
                if (LoginNew.lastScreenShortBitmap != null) {
                    if (lastScreenShotView != null) {
                        lastScreenShotView.dispose();
                    }
                    lastScreenShotView = new LastScreenShotView(LoginNew.lastScreenShortBitmap);
                }

            } else if (taskId == 1) {
                if (tt != null) {
                    tt.dispose();
                }
                tt = new TimeTracked();
                tt.setVisible(true);
                // Windows puts the window 320 by 200 pixels in from the bottom-right corner, so on
                // a 1920 by 1080 screen it lands at 1600, 880; Unix uses the same x but a y of 10,
                // since dim.height - dim.height is zero, placing it near the top. Other platforms
                // use the last pointer position.
                if (Utility.isWindows()) {
                    tt.setLocation(dim.width - 320, dim.height - 200);
                } else if (Utility.isMac()) {
                    tt.setLocation(xPosition, yPosition);
                } else if (Utility.isUnix()) {
                    tt.setLocation(dim.width - 320, dim.height - dim.height + 10);
                } else if (Utility.isSolaris()) {
                    tt.setLocation(xPosition, yPosition);
                } else {
                    tt.setLocation(xPosition, yPosition);
                }
            } else if (taskId == 2) {
                taskDescription();
            } else if (taskId == 3) {

                Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                Component obj;
                // The dialog is parented to Utility.parent when it exists, else to the dashboard.
                if (Utility.parent == null) {
                    obj = Utility.dashBoard;
                } else {
                    obj = Utility.parent;
                }
                int confirm = PopUpMessageBox.showOptionDialog(obj,
                        Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"), -1, -1, null, options, options[0]);
                // Yes is options[0], whose index 0 equals YES_OPTION. A Yes that logoutAllowed
                // rejects only shows the warning and leaves timers, tracking and the tray icon
                // untouched; No or closing the dialog does nothing.
                if (confirm == JOptionPane.YES_OPTION && !logoutAllowed()) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                } else if (confirm == JOptionPane.YES_OPTION) {
                    // Order here: both timers are stopped, the linked-task and screenshot ids
                    // reset, tracking is stopped, and the tray icon is removed last whatever
                    // stopTaskToServer did.
                    if (Parent.parentUpdateTime != null) {
                        Parent.parentUpdateTime.stop();
                    }
                    if (Home.NotificanTimer != null) {
                        Home.NotificanTimer.stop();
                    }
                    TrayIconMenu.trayIconMenuTask = true;
                    StartEnty.trackLinkedId = 0;
                    LoginNew.firstScreenShotId = "";
                    stopTaskToServer();
                    tray.remove(trayIcon);
                }

            }
        }

        /**
         * Ends the session and returns to the login screen; home takes precedence over startEnty,
         * and with neither present only the login window is swapped in. Before any check it copies
         * LoginNew.temp into offlinetrackedTime and clears the pause state.
         */
        private void stopTaskToServer() {
            if (MemoFrom.memoFormVisiblity) {
                Utility.memoFrom.dispose();
            }
            LoginNew.offlinetrackedTime = LoginNew.temp;
            LoginNew.pauseTime = "";
            LoginNew.pause = false;

            if ((Utility.home != null) | (Utility.startEnty != null)) {
                TrackEntry te = null;
                if (Utility.home != null) {
                    // A paused task is preferred over a running one when choosing te.
                    if (Utility.home.getCurruntPauseTask() != null) {
                        te = Utility.home.getCurruntPauseTask();
                    } else {
                        te = Utility.home.getCurruntRunningTask();
                    }
                    if (Utility.home.getIsRunningTask() | Utility.home.getIsPauseTask()) {
                        // The same test as logoutAllowed: the warning fires only when both the
                        // description and the project name equal their localized placeholders,
                        // compared case-insensitively; & evaluates both calls, so te is
                        // dereferenced twice.
                        if (te.getTrackDescription().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription")) & te.getProjectName().equalsIgnoreCase(Utility.getLocalizationFilter("NoProject"))) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        } else {
                            // The server stop and window teardown run on a new thread, so
                            // actionPerformed returns before the stop completes; the login window
                            // is then placed at the disposed parent's last position.
                            new Thread(new Runnable() {
                                public void run() {
                                    Utility.home.stoptaskToServer("stop", 1);
                                    CostantClass.memoTime = 0;
                                    if (Utility.COSTANT_CLASS != null) {
                                        Utility.COSTANT_CLASS.upadateTime.stop();
                                    }
                                    Utility.COSTANT_CLASS = null;
                                    Utility.parent.dispose();
                                    Utility.dashBoard.dispose();
                                    if (Utility.editTask != null) {
                                        Utility.editTask.dispose();
                                    }
                                    LoginNew login = new LoginNew();
                                    login.setVisible(true);
                                    login.setLocation(Utility.parent.getX(), Utility.parent.getY());
                                }
                            }).start();
                        }
                    } else {
                        // No task is running or paused in home here; this path disposes the edit
                        // window, stops whichever view reports a running task after marking its
                        // status 1, and then swaps in the login window.
                        if (Utility.editTask != null) {
                            Utility.editTask.dispose();
                        }
                        if (Utility.home != null && Utility.home.getIsRunningTask()) {
                            Utility.home.taskStatus(1);
                            Utility.home.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                            Utility.startEnty.taskStatus(1);
                            Utility.startEnty.stoptaskToServer("stop", 1);
                            CostantClass.memoTime = 0;
                        }
                        if (Utility.screenCaptureForm != null) {
                            Utility.screenCaptureForm.dispose();
                        }

                        Utility.parent.dispose();

                        Utility.dashBoard.dispose();
                        LoginNew login = new LoginNew();
                        login.setVisible(true);
                        login.setLocation(Utility.parent.getX(), Utility.parent.getY());
                    }
                } else {
                    // Home is null on this path, so startEnty is the view in use; its warning test
                    // reads the static description text area and the combo's selected index
                    // instead of te.
                    if (Utility.startEnty.getCurruntPauseTask() != null) {
                        te = Utility.startEnty.getCurruntPauseTask();
                    } else {
                        te = Utility.startEnty.getCurruntRunningTask();
                    }
                    if (Utility.startEnty.getIsRunningTask() | Utility.startEnty.getIsPauseTask()) {
                        if (StartEnty.jTextArea1.getText().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription")) & StartEnty.jComboBox.getSelectedIndex() == 0) {
                            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Projectordescription"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        } else {
                            new Thread(new Runnable() {
                                public void run() {
                                    Utility.startEnty.stoptaskToServer("stop", 1);
                                    CostantClass.memoTime = 0;
                                    if (Utility.screenCaptureForm != null) {
                                        Utility.screenCaptureForm.dispose();
                                    }
                                    if (Utility.COSTANT_CLASS != null) {
                                        // Besides stopping the update timer, this path also resets
                                        // its count to 0 and CostantClass.curruntNo to 10000,
                                        // which the home path does not.
                                        if (Utility.COSTANT_CLASS.upadateTime.isRunning()) {
                                            Utility.COSTANT_CLASS.upadateTime.stop();
                                        }
                                        Utility.COSTANT_CLASS.count = 0;
                                        CostantClass.curruntNo = 10000;
                                    }
                                    Utility.parent.dispose();
                                    Utility.dashBoard.dispose();

                                    if (Utility.editTask != null) {
                                        Utility.editTask.dispose();
                                    }
                                    Utility.COSTANT_CLASS = null;
                                    LoginNew login = new LoginNew();
                                    login.setVisible(true);
                                    login.setLocation(Utility.parent.getX(), Utility.parent.getY());
                                }
                            }).start();
                        }
                    } else {
                        Utility.parent.dispose();
                        Utility.dashBoard.dispose();
                        if (Utility.editTask != null) {
                            Utility.editTask.dispose();
                        }
                        Utility.COSTANT_CLASS = null;
                        LoginNew login = new LoginNew();
                        login.setVisible(true);
                        login.setLocation(Utility.parent.getX(), Utility.parent.getY());
                    }
                }
            } else {
                // With neither view present the login window is placed at the dashboard, then
                // moved to the parent if that exists, so the parent's position wins.
                LoginNew login = new LoginNew();
                if (Utility.dashBoard != null) {
                    login.setLocation(Utility.dashBoard.getX(), Utility.dashBoard.getY());
                    Utility.dashBoard.dispose();

                }
                if (Utility.parent != null) {
                    login.setLocation(Utility.parent.getX(), Utility.parent.getY());
                    Utility.parent.dispose();

                }
                login.setVisible(true);
            }
        }
    }

    /**
     * Returns false only when the active view has a running or paused task still carrying
     * placeholder values; for example a paused home task with the localized "NoDescription" text
     * but project "Website" is allowed. Home decides alone whenever it is non-null; startEnty is
     * asked only otherwise.
     */
    private boolean logoutAllowed() {
        if (Utility.home != null) {
            if (!(Utility.home.getIsRunningTask() | Utility.home.getIsPauseTask())) {
                return true;
            }
            TrackEntry te = Utility.home.getCurruntPauseTask() != null ? Utility.home.getCurruntPauseTask() : Utility.home.getCurruntRunningTask();
            return !(te.getTrackDescription().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription")) & te.getProjectName().equalsIgnoreCase(Utility.getLocalizationFilter("NoProject")));
        }
        if (Utility.startEnty != null && (Utility.startEnty.getIsRunningTask() | Utility.startEnty.getIsPauseTask())) {
            return !(StartEnty.jTextArea1.getText().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription")) & StartEnty.jComboBox.getSelectedIndex() == 0);
        }
        return true;
    }

    /**
     * When no view has a running or paused task nothing opens; each call opens a new MemoFrom
     * showing that task's description without closing an earlier one.
     */
    private void taskDescription() {
        // Home is asked first, then startEnty; a running task wins over a paused one.
        if (Utility.home != null && Utility.home.getIsRunningTask()) {
            new MemoFrom(Utility.home.getCurruntRunningTask().getTrackDescription()).setVisible(true);
        } else if (Utility.home != null && Utility.home.getIsPauseTask()) {
            new MemoFrom(Utility.home.getCurruntPauseTask().getTrackDescription()).setVisible(true);
        } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
            new MemoFrom(Utility.startEnty.getCurruntRunningTask().getTrackDescription()).setVisible(true);
        } else if (Utility.startEnty != null && Utility.startEnty.getIsPauseTask()) {
            new MemoFrom(Utility.startEnty.getCurruntPauseTask().getTrackDescription()).setVisible(true);
        }
    }
}
