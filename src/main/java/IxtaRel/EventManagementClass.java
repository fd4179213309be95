/*
 * Hosts the event management screen: a 40-pixel dark title bar above a content panel, jPanel1,
 * that first shows a loading animation and is then filled with the event list. The list is built
 * off the event thread by a SwingWorker, and its content pane is swapped in when the worker
 * finishes. The widgets are public static fields, so other screens such as EventHeader replace
 * jPanel1's content or hide jLabel2 directly, and each new instance reassigns them. With no
 * network, a popup and a red message are shown and nothing is loaded.
 */
package IxtaRel;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.NotConnectedPopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import telnerel.LoginNew;
import telnerel.Utility;

public class EventManagementClass extends javax.swing.JPanel {

    LoginNew login;
    EventManagementList eventManagementList;

    /**
     * Order matters: initComponents creates the static widgets that the rest of the constructor
     * and the worker touch.
     */
    public EventManagementClass(LoginNew loginNew) {
        this.login = loginNew;
        initComponents();

        jLabel11.setBackground(new java.awt.Color(40, 23, 23));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel11.setForeground(Color.red);
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setBounds(0, 65, 686, 370);

        // Publishes this instance through Utility so other code can reach the current screen.
        Utility.eventManagementClass = this;

        // The spinner shows until LoadClasses finishes, and the message icon stays hidden until
        // there is a message to show.
        EventManagementClass.jLabel10.setVisible(true);
        EventManagementClass.jLabel2.setVisible(false);
        // UIManager defaults are global, so every combo box created after this, anywhere in the
        // application, gets a white background.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.WHITE));

        if (!Utility.network()) {
            String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
            NotConnectedPopUpMessageBox.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"), 2);
            jLabel11.setText(msg);
            jLabel11.setVisible(true);
        } else {
            jLabel11.setVisible(false);
            new LoadClasses().execute();
        }
    }

    /**
     * Builds EventManagementList in the background, then on the event thread puts its content pane
     * into jPanel1 and hides the spinner.
     */
    public class LoadClasses extends SwingWorker<Void, Void> {

        int i;

        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                public void run() {
                }
            });
            // Constructed off the event thread; done reads this field after the background work
            // has finished.
            EventManagementClass.this.eventManagementList = new EventManagementList(login, "");
            t.start();
            return null;
        }

        @Override
        public void done() {
            // removeAll drops the spinner and the offline label before the list goes into the
            // BorderLayout centre.
            jPanel1.removeAll();
            jPanel1.add(eventManagementList.getContentPane());
            jPanel1.repaint();
            jPanel1.revalidate();
            EventManagementClass.jLabel10.setVisible(false);
        }
    }
    /**
     * Static, so all instances and any other class share one set, and the most recently
     * constructed screen owns them.
     */
    public static JLabel jLabel10;
    public static JLabel jLabel11;
    public static JLabel jLabel5;
    public static JLabel jLabel2;
    private JLabel jLabel1;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        setLayout(null);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new BorderLayout());

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel10, BorderLayout.CENTER);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel1.add(jLabel11, BorderLayout.CENTER);

        add(jPanel1);
        // Content area: the 686 by 490 region under the 40-pixel title bar.
        jPanel1.setBounds(0, 40, 686, 490);

        jPanel2.setLayout(null);

        jLabel5.setBackground(new java.awt.Color(63, 63, 63));
        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel5.setForeground(java.awt.Color.white);
        jLabel5.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel5.setText("Calendar View");
        jLabel5.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jLabel5.setOpaque(true);
        jLabel5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel5);
        jLabel5.setBounds(5, 5, 130, 35);

        jLabel2.setBackground(java.awt.Color.white);
        jLabel2.setForeground(java.awt.Color.pink);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/popupmsg5.gif"))); // NOI18N
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2);
        jLabel2.setBounds(645, 7, 29, 26);

        jLabel1.setBackground(new java.awt.Color(63, 63, 63));
        jLabel1.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel1.setForeground(java.awt.Color.white);
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(321, 44));
        // Added after jLabel5 and jLabel2, so this dark bar paints behind them as the title bar's
        // background.
        jPanel2.add(jLabel1);
        jLabel1.setBounds(0, 0, 690, 40);

        add(jPanel2);
        jPanel2.setBounds(0, 0, 686, 40);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel5MouseClicked(MouseEvent evt) {
    }

    /**
     * Shows the static message from EventManagementList only when it is non-empty; with an empty
     * message the click does nothing.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        if (EventManagementList.Message.length() > 0) {
            EventManagementClass.jLabel2.setVisible(true);
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, EventManagementList.Message, Utility.getLocalizationFilter("Warning"), 2);
        }
    }

}
