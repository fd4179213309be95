/*
 * Builds a fixed-size window for choosing which display to capture. The constructor lays out the
 * header labels and a scroll pane, then starts a background worker that saves one PNG screenshot
 * per display into the directory from Utility.getWindowsPath(), named "Display 0", "Display 1" and
 * so on, and records those names in ScreenList. When the worker finishes, done() turns each name
 * into a Screen row holding a radio button, enabled or disabled by the multi-screen setting in the
 * login's screenshot settings. Clicking an enabled button stores the display index in the static
 * getId and opens a preview dialog showing that display's saved image.
 */
package screencapture;

import Valberex_Settings.Screen;
import Valberex_Settings.Settings_PopUp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Frame that registers itself in Utility.multiscreenSetting so other code can reach it, and owns
 * the capture worker as an inner class.
 */
public class MultiscreenSetting extends JFrame {

    /**
     * Only ever set to false, by the worker.
     */
    public boolean isHelpClick;
    LoginNew login;
    private Dimension dim;
    /**
     * Holds the most recent capture and is overwritten for each display.
     */
    BufferedImage screenShot;
    public Home home;

    /**
     * One label reused by every preview dialog, so opening a new preview moves the image into the
     * new dialog.
     */
    JLabel picture = new JLabel();
    private Toolkit toolkit;
    /**
     * The currently open preview; dialogFrame is true while it is shown, so a new selection can
     * dispose the old one first.
     */
    private JDialog frame;
    public boolean dialogFrame;
    /**
     * Static, so the flag is shared across instances; set true when a preview opens and false when
     * selection is blocked by the setting.
     */
    public static boolean radioButtonSelected;
    /**
     * Index parsed from the selected button's text, e.g. 1 for "Display 1".
     */
    public static int getId;
    /**
     * Text of the last chosen button; done() compares each new button against it.
     */
    public String DisplayText = "";

    /**
     * Device list read once when the frame is created, so a display attached later is not captured
     * until a new window is built.
     */
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = ge.getScreenDevices();
    /**
     * Capture folder; each screenshot is written here and read back by name when previewed.
     */
    String directory = Utility.getWindowsPath() + "/";
    final DefaultListModel modelList = new DefaultListModel();
    JPanel columnpanel;
    JScrollPane scrollPane;
    GridLayout gridLayout;
    Screen screen;
    JPanel mainPanel = new JPanel();
    /**
     * Filled by the worker in capture order and read by done() to build one row per entry.
     */
    ArrayList<String> ScreenList = new ArrayList<>();

    /**
     * The order matters: createGui must run before the worker, because done() adds rows to the
     * columnpanel that createGui creates.
     */
    public MultiscreenSetting(LoginNew ln) {
        this.login = ln;
        Utility.multiscreenSetting = this;
        scrollPane = new JScrollPane();
        // One column with any number of rows and a 10-pixel vertical gap; shared by columnpanel
        // and mainPanel.
        gridLayout = new GridLayout(0, 1, 0, 10);
        initComponents();

        createGui();
        new MultiScreenListSwing().execute();

    }

    /**
     * Because scrollPane is already non-null when the constructor calls this, the rebuild branch
     * always runs there.
     */
    public void createGui() {

        if (scrollPane != null) {

            // Clears the labels added by the constructor's first initComponents call, which are
            // added again below so they are not duplicated.
            getContentPane().removeAll();
            scrollPane = new JScrollPane();
            // Placed just under the 60-pixel header strip that initComponents fills.
            scrollPane.setBounds(0, 65, 425, 240);
            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Added before initComponents re-adds the labels; Swing paints lower-index children on
            // top, so the list stays above the full-window white background label.
            getContentPane().add(scrollPane);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.setBackground(Color.white);

            JPanel borderlaoutpanel = new JPanel();
            // The white panel is the viewport view and wraps columnpanel, which holds the rows.
            scrollPane.setViewportView(borderlaoutpanel);
            borderlaoutpanel.setBackground(Color.white);
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);

            columnpanel = new JPanel();
            borderlaoutpanel.add(columnpanel, BorderLayout.NORTH);

            columnpanel.setLayout(gridLayout);

            columnpanel.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            columnpanel.setBackground(Color.white);
            // Recreates the header labels, the loader and buttonGroup1, so any earlier group
            // membership is discarded.
            initComponents();

            getContentPane().revalidate();
            getContentPane().repaint();
        }
        // Applied on every call: custom scroll bar look, 10-pixel wheel steps and an 8-pixel-wide
        // bar.
        JScrollBar sb = scrollPane.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        scrollPane.getVerticalScrollBar().setUnitIncrement(10);
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        
    }

    /**
     * Captures the screens off the event thread in doInBackground, then builds the selection rows
     * on the event thread in done().
     */
    public class MultiScreenListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {

                }
            });
            t.start();
            try {
                // Counts images across all devices, so names stay sequential: two monitors give
                // "Display 0.png" and "Display 1.png", and ScreenList becomes ["Display 0",
                // "Display 1"].
                int x = 0;

                if (Utility.isMac()) {
                    // On macOS every configuration of every device gets its own image, so a device
                    // with two configurations yields two entries.
                    for (GraphicsDevice curGs : screens) {

                        GraphicsConfiguration[] gc = curGs.getConfigurations();

                        for (GraphicsConfiguration curGc : gc) {

                            // Bounds are in virtual-desktop coordinates, which lets one default
                            // Robot capture any display.
                            Rectangle bounds = curGc.getBounds();
                            final String ext = "png";
                            Robot ro = new Robot();
                            screenShot = ro.createScreenCapture(bounds);
                            final String outputFile = directory + "Display" + " " + x + "." + ext;
                            ScreenList.add("Display" + " " + x);
                            // An existing file with the same name is replaced.
                            ImageIO.write(screenShot, ext, new File(outputFile));
                            x++;
                        }
                    }
                } else {
                    // Elsewhere one Robot is bound to each device and captures its default
                    // configuration's bounds, giving exactly one entry per device.
                    for (GraphicsDevice screen : screens) {
                        Robot robotForScreen = new Robot(screen);
                        Rectangle screenBounds = screen.getDefaultConfiguration().getBounds();
                        screenShot = robotForScreen.createScreenCapture(screenBounds);
                        String outputFile = directory + "Display" + " " + x + "." + "png";
                        ImageIO.write(screenShot, "png", new File(outputFile));
                        ScreenList.add("Display" + " " + x);
                        x++;
                    }
                }
            } catch (Exception e) {

                // Any failure ends the capture loop; rows are still built for the displays
                // captured so far.
                System.out.println("Exception " + e);
            }

            toolkit = Toolkit.getDefaultToolkit();
            dim = toolkit.getScreenSize();
            isHelpClick = false;
            // When the setting is not "Yes" (case-insensitive), the instruction banner is hidden;
            // the disabled-notice label is hidden here either way and done() decides whether to
            // show it.
            if (!(login.getScreenShotSettings().settingMap.get(login.getScreenShotSettings().getKEY_EnableMultiScreen()).equalsIgnoreCase("Yes"))) {

                jLabel20.setVisible(false);

            }
            jLabel8.setVisible(false);

            return null;
        }

        /**
         * Runs on the event thread after doInBackground returns.
         */
        @Override
        public void done() {
            // Removes the loading animation that covers the list area.
            jLabel9.setVisible(false);
            mainPanel.setLayout(gridLayout);
            for (final String name : ScreenList) {
                // Each row has two buttons: the enabled one is used when multi-screen capture is
                // allowed, the greyed one when it is not.
                final JRadioButton jRadioButton1 = new JRadioButton();
                jRadioButton1.setSelected(true);
                jRadioButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
                final JRadioButton jRadioButtonDisable = new JRadioButton();

                jRadioButtonDisable.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/radio.png")));
                jRadioButton1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/radio.png")));
                jRadioButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/radios.png")));

                // Both buttons share one group across all rows, so choosing a display deselects
                // every other row.
                buttonGroup1.add(jRadioButton1);
                buttonGroup1.add(jRadioButtonDisable);
                // The setting is read again per row, so all rows follow the value current when
                // capture finished.
                if (!(login.getScreenShotSettings().settingMap.get(login.getScreenShotSettings().getKEY_EnableMultiScreen()).equalsIgnoreCase("Yes"))) {
                    jLabel8.setVisible(true);
                    jLabel20.setVisible(false);
                    if (!(DisplayText.isEmpty()) || !(DisplayText.equalsIgnoreCase(""))) {

                        if (jRadioButton1.getText().equalsIgnoreCase(DisplayText)) {
                            buttonGroup1.setSelected(jRadioButton1.getModel(),true);
                            buttonGroup1.setSelected(jRadioButtonDisable.getModel(),true);
                        }   
                        
                      }
                    // With multi-screen off, the row shows a disabled button and the clickable one
                    // is hidden.
                    jRadioButton1.setVisible(false);
                    jRadioButtonDisable.setVisible(true);
                    jRadioButtonDisable.setEnabled(false);
                    screen = new Screen(login, name, jRadioButtonDisable);
                } else {
                    jLabel8.setVisible(false);
                    jLabel20.setVisible(true);
                    screen = new Screen(login, name, jRadioButton1);
                }

                int i;
                for (i = 0; i < screens.length; i++) {

                    jRadioButton1.setBackground(Color.WHITE);

                    jRadioButton1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            // The button that fired; its text is parsed for the display index.
                            final JRadioButton cb = (JRadioButton) ae.getSource();

                            // Refreshes the settings popup's labels with localized strings and
                            // keeps that popup above other windows.
                            Settings_PopUp.jLabel1.setText(Utility.getLocalizationFilter("ScreenSetting"));
                            Settings_PopUp.jLabel2.setText(Utility.getLocalizationFilter("Language"));
                            Utility.settingsPopup.setAlwaysOnTop(true);

                            // Checked again at click time, so a setting switched off after the
                            // rows were built still blocks selection and clears the group.
                            if (!(login.getScreenShotSettings().settingMap.get(login.getScreenShotSettings().getKEY_EnableMultiScreen()).equalsIgnoreCase("Yes"))) {
                                jLabel8.setVisible(true);
                                buttonGroup1.clearSelection();
                                radioButtonSelected = false;

                            } else {

                                // Splits on the single space in names like "Display 1", so
                                // parts[1] is "1" and getId becomes 1.
                                String[] parts = cb.getText().split(" ");
                                getId = Integer.parseInt(parts[1]);
                                DisplayText = jRadioButton1.getText();
                                // Only one preview stays open: the previous dialog is disposed
                                // before a new one is made.
                                if (dialogFrame) {
                                    dialogFrame = false;
                                    frame.dispose();
                                }
                                if (ae.getSource() == cb) {
                                    radioButtonSelected = true;
                                    frame = new JDialog();
                                    // Rebuilds the same path the worker wrote, e.g. directory plus
                                    // "Display 1.png".
                                    File f = new File(directory + jRadioButton1.getText() + ".png");
                                    try {

                                        Image image = ImageIO.read(f);
                                        ImageIcon i = new ImageIcon(image);
                                        picture.setIcon(i);
                                        // The dialog is sized to the image's pixel size and placed
                                        // at the top-left corner of the screen.
                                        frame.setSize(i.getIconWidth(), i.getIconHeight());

                                        frame.getContentPane().add(picture);
                                        dialogFrame = true;
                                        frame.setVisible(true);

                                        frame.setLocation(0, 0);

                                        // Closing the preview from its title bar disposes it.
                                        frame.addWindowListener(new WindowAdapter() {
                                            @Override
                                            public void windowClosing(WindowEvent we) {
                                                frame.dispose();
                                            }
                                        });

                                        // Escape closes the preview; the listener only receives
                                        // keys while the dialog has focus.
                                        frame.addKeyListener(new KeyListener() {
                                            @Override
                                            public void keyPressed(KeyEvent e) {
                                                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                                    frame.dispose();
                                                }
                                            }

                                            @Override
                                            public void keyTyped(KeyEvent ke) {
                                                if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                                    frame.dispose();
                                                }
                                            }

                                            @Override
                                            public void keyReleased(KeyEvent ke) {
                                                if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                                    frame.dispose();
                                                }
                                            }
                                        });
                                    } catch (IOException ex) {
                                        
                                        // Sends a report with the company id, email, user id and
                                        // error message; any failure while reporting is ignored so
                                        // the error is still logged below.
                                        try {
                                            JSONObject object = new JSONObject();
                                            object.put("CompanyId", Utility.companyId);
                                            object.put("Email", Utility.email);
                                            object.put("ExceptionMsg", "Linux" + " " + ex);
                                            object.put("UserId", Utility.userId);
                                            object.put("WebService", "login.getScreenShotSettings().getKEY_EnableMultiScreen()");
                                            Utility.postExceptionjsonToServer(object);
                                        } catch (Exception exception) {

                                        }

                                        Logger.getLogger(MultiscreenSetting.class.getName()).log(Level.SEVERE, null, ex);

                                    }

                                }
                            }
                        }
                    }
                    );

                }
                // A component has one parent in Swing, so the later add to columnpanel moves the
                // row there.
                mainPanel.add(screen);
                // Rows are 405 pixels wide when there are more than three displays and 420
                // otherwise, e.g. three displays give 420 and four give 405.
                if (ScreenList.size() > 3) {
                    screen.setPreferredSize(new Dimension(405, 50));

                } else {
                    screen.setPreferredSize(new Dimension(420, 50));
                }
                columnpanel.add(screen);
                // Screen's own children are placed by absolute bounds.
                screen.setLayout(null);
            }
        }
    }

    /**
     * Builds the header strip, the loader and a full-window white background on a null layout; it
     * is called from both the constructor and createGui.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel8 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // The title-bar close button does not hide or dispose this frame by itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setBackground(new java.awt.Color(255, 255, 255));
        // pack() uses this 460 by 330 preferred size.
        setPreferredSize(new java.awt.Dimension(460, 330));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel8.setBackground(new java.awt.Color(251, 83, 0));
        jLabel8.setFont(new java.awt.Font("Myriad Pro Light", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setText("<html>   <p align=\"center\">Please contact your CA <br>Your Multiscreen settings are disabled.</p></html>");
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        // The disabled notice and the instruction banner share the same 60-pixel strip; the worker
        // shows one or the other.
        jLabel8.setBounds(0, 0, 428, 60);
        jLabel8.getAccessibleContext().setAccessibleName("<html>  &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp                     Please contact your CA <br>Your Multicsreen settings are disabled</html>");

        jLabel20.setBackground(new java.awt.Color(251, 83, 0));
        jLabel20.setFont(new java.awt.Font("Myriad Pro Light", 0, 16)); // NOI18N
        jLabel20.setForeground(java.awt.Color.white);
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setText("Select from below options to capture screenshot.");
        jLabel20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel20.setOpaque(true);
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel20);
        jLabel20.setBounds(5, 0, 420, 60);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Covers the list area until done() hides it.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel9);
        jLabel9.setBounds(0, 60, 421, 260);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // Added last, so it sits beneath the other components as the window's white backdrop.
        jLabel1.setBounds(0, 0, 428, 330);

        pack();
    }

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {                                          
    }                                         

    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel8;
    /**
     * Static, so it is reachable through the class; each initComponents call replaces it with the
     * newest window's loader.
     */
    public static javax.swing.JLabel jLabel9;
    // End of variables declaration                   
    public static Rectangle getScreenDeviceBounds(int index) {
        GraphicsEnvironment ge = GraphicsEnvironment
                .getLocalGraphicsEnvironment();
        GraphicsDevice[] lstGDs = ge.getScreenDevices();
        return lstGDs[index].getDefaultConfiguration().getBounds();
    }

}
