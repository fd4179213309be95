/*
 * Starts the application as a single instance and shows a timed splash screen before the login
 * window. main holds an exclusive lock on LoginNew.LOCK. A later launch that cannot get the lock
 * writes 1 into the first byte of the memory-mapped LoginNew.PIPE file, shows a warning and exits,
 * while the first instance polls that byte each second and opens a new splash when it is set. Each
 * splash runs two threads: one fills the static progress bar over about ten seconds and then swaps
 * the splash for the login window, the other cycles the Loading dots.
 */
package SplashScreen;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import valberex.CommonClass;

import telnerel.LoginNew;
import telnerel.Utility;

public class SplashMain extends javax.swing.JFrame {

    private ImageIcon img;
    Thread t = null;
    LoginNew login;

    /**
     * The UIManager keys are set before initComponents because a JProgressBar reads those defaults
     * when its UI is installed at construction.
     */
    public SplashMain() {
        UIManager.put("ProgressBar.selectionForeground", new Color(255, 150, 42));
        UIManager.put("ProgressBar.selectionBackground", Color.white);
        
        initComponents();
        
        // The progress thread hides the splash through this shared reference, which each new
        // splash overwrites.
        Utility.splashMain = this;
        
        login = new LoginNew();
        
        // Replaces the EXIT_ON_CLOSE set in initComponents, so closing the splash does not end the
        // JVM. A null argument centers the window on the screen.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setLocationRelativeTo(null);
        
        jProgressBar1.setMinimum(0);
        jProgressBar1.setMaximum(100);
        jProgressBar1.setStringPainted(true);
        jProgressBar1.setBorderPainted(false);
        
        try {
            URL imageUrl = LoginNew.class.getResource("favicon.PNG");
            // ImageIO.read throws for a null URL or a read error, so the icon is only set when the
            // resource loads. In that case the empty catch also skips addScreenPossition.
            ImageIO.read(imageUrl);
            setIconImage(Toolkit.getDefaultToolkit().getImage(imageUrl));
            
            CommonClass.addScreenPossition(this);
        } catch (Exception e) {
        }

        // Sets the bar and then waits 100 ms per step, so the counter reaches 100 after about ten
        // seconds. At that point the splash is hidden and disposed and the login window is shown;
        // an interrupted sleep is logged and counting continues.
        Thread t = new Thread() {
            @Override
            public void run() {
                int i = 0;
                while (i <= 100) {
                    SplashMain.jProgressBar1.setValue(i);
                    try {
                        sleep(100);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(SplashMain.class.getName()).log(Level.SEVERE, "Version 7.0", ex);
                    }
                    if (++i >= 100) {
                        Utility.splashMain.setVisible(false);
                        dispose();
                        login.setVisible(true);
                    }
                }
            }
        };
        t.start();
        
        Thread thread = new Thread() {
            @Override
            public void run() {
                int x = 0;
                while (x <= 100) {
                    try {
                        // x mod 4 picks the number of dots; for example, x = 6 gives 2 and
                        // "Loading . .". Every case increments x, so the loop ends after 101
                        // half-second steps, about 50 seconds.
                        switch (x % 4) {
                            case 0:
                                Loading.setText("Loading");
                                x++;
                                break;
                            case 1:
                                Loading.setText("Loading .");
                                x++;
                                break;
                            case 2:
                                Loading.setText("Loading . .");
                                x++;
                                break;
                            case 3:
                                Loading.setText("Loading . . .");
                                x++;
                                break;
                        }
                        sleep(500);
                    } catch (InterruptedException e) {
                    }
                }
            }
        };
        thread.start();
        
          // Registers the bundled TrueType fonts so family names such as "Myriad Pro" can resolve
          // to them in Font lookups. Any failure, such as a missing stream, is dropped by the
          // empty catch, and lookups fall back to a default font.
          try {
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, SplashMain.class.getClassLoader().getResourceAsStream("Fonts/digital-7.ttf")).deriveFont(Font.BOLD));
            ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, SplashMain.class.getClassLoader().getResourceAsStream("Fonts/digital-7.ttf")).deriveFont(Font.BOLD));
            ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, SplashMain.class.getClassLoader().getResourceAsStream("Fonts/Myriad Pro Regular.ttf")).deriveFont(Font.PLAIN));
        } catch (Exception e) {
        }
    }

    // Variables declaration - do not modify                     
    private JLabel Loading;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    /**
     * Static so the progress thread can reach it through the class; each new splash replaces it
     * with its own bar.
     */
    private static JProgressBar jProgressBar1;
    // End of variables declaration                   

    private void initComponents() {

        jPanel1 = new JPanel();
        Loading = new JLabel();
        jProgressBar1 = new JProgressBar();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new Dimension(835, 685));
        setUndecorated(true);
        // Absolute layout: the splash image fills the 835x685 panel. It is added last, so the
        // Loading text, version label and progress bar, all added earlier, paint above it.
        getContentPane().setLayout(null);

        jPanel1.setLayout(null);

        Loading.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        Loading.setForeground(new Color(208, 208, 208));
        Loading.setText("Loading");
        jPanel1.add(Loading);
        Loading.setBounds(748, 295, 80, 20);

        jProgressBar1.setBackground(new Color(78, 78, 78));
        jProgressBar1.setFont(new Font("Myriad Pro", 0, 13)); // NOI18N
        jProgressBar1.setForeground(new Color(62, 62, 62));
        jPanel1.add(jProgressBar1);
        jProgressBar1.setBounds(0, 668, 835, 18);

        jLabel2.setForeground(new Color(140, 140, 140));
        jLabel2.setText("Version 7.0");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(747, 255, 80, 15);


        jLabel1.setIcon(new ImageIcon(getClass().getResource("/SplashScreen/Splash.jpg"))); // NOI18N
        jPanel1.add(jLabel1);
        jLabel1.setBounds(0, 0, 835, 685);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 835, 685);

        pack();
    }

    public static void main(String[] args) {
            try {
                //
                // Try to get a lock on the LOCK file by key capturing it...
                //

                FileChannel lockChannel = new RandomAccessFile(LoginNew.LOCK, "rw").getChannel();
                // lockChannel is never closed, so a lock obtained here stays held until the
                // process exits.
                FileLock flk = null;
                try {
                    // tryLock returns null when another process holds the lock. It throws when
                    // this JVM already holds it, and the catch then reports that and leaves flk
                    // null.
                    flk = lockChannel.tryLock();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (flk == null || !flk.isValid()) {

                    // The lock was already taken by another process: signal it through the PIPE
                    // file to show its window again, then warn and exit.
                    FileChannel pipeChannel = new RandomAccessFile(LoginNew.PIPE, "rw").getChannel();
                    // Maps one byte of the pipe file and sets it to 1, the flag the running
                    // instance polls for.
                    pipeChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1).put(0, (byte) 1);
                    String msg=Utility.getLocalizationFilter("YourValberexApplicationisalreadyrunning");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2); 
                    System.exit(0);
                }

                //
                // Show the window because this is a first instance...
                //
                new SplashMain().setVisible(true);

                //
                // Open the PIPE file and check it from time to time to get messages from new app instances.
                //
                FileChannel pipeChannel = null;
                try {

                    pipeChannel = new RandomAccessFile(LoginNew.PIPE, "rw").getChannel();
                    // Both processes map the same first byte of the PIPE file, so a write by a
                    // later launch is seen here without reopening the file.
                    MappedByteBuffer bb = pipeChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1);
                    // Runs for the life of the process and leaves only through an exception, after
                    // which the finally block closes the channel.
                    while (true) {

                        //
                        // Check if we got a new instance by the PIPE file...
                        //
                        byte b = bb.get(0);
                        if (b > 0) {
                            
                            // If yes, invoke the main application window...
                            //

                            bb.put(0, (byte) 0);
                            bb.force();
                            // The new splash is built on the Swing event thread, since this loop
                            // runs on the main thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    new SplashMain().setVisible(true);
                                }
                            });
                        }

                        // Polls once a second, so a repeated launch is answered within about a
                        // second.
                        Thread.sleep(1000);
                    }

                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    if (pipeChannel != null) {
                        try {
                            pipeChannel.close();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }

            } catch (Throwable t) {
                t.printStackTrace();
            }
    }
}
