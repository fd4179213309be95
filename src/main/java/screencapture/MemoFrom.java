/*
 * Shows an undecorated, always-on-top dialog for editing the description of the current
 * time-tracking entry, with a live counter of characters left out of 2000. When the dialog is
 * built, it registers itself in Utility.memoFrom and raises the static memoFormVisiblity flag. The
 * window close, the Change button and every key typed clear that flag and reset
 * CostantClass.memoTime. On Change, a non-blank description is copied into the Home or StartEnty
 * widgets, then updateToServer builds a TrackEntry XML document from the paused or running task.
 * updateToServer posts that XML when the network is up, records the entry in the local
 * InsertTrack.txt and TrackEntry.txt files, and closes the dialog.
 */
package screencapture;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.StartEnty;
import telnerel.TrackEntry;
import telnerel.Utility;

/**
 * A modal-less JDialog whose components use absolute positions set in initComponents, so any
 * layout change means editing setBounds values there.
 */
public class MemoFrom extends javax.swing.JDialog {

    /**
     * Holds the text cut to 2000 characters, shared between the validation code and the Runnable
     * that later writes it back into jTextArea1.
     */
    public String textArea;
    /**
     * Offset of the mouse inside the title label when the drag began; it is null between a release
     * and the next press.
     */
    private static Point point;
    /**
     * Static, so other windows can test whether a memo dialog is currently in use without holding
     * a reference to it.
     */
    public static boolean memoFormVisiblity = false;
    /**
     * discription must be non-null, because its length() is read below to set the starting
     * counter.
     */
    public MemoFrom(String discription) {
        initComponents();
        Utility.memoFrom=this;
        try {
            // The icon is looked up relative to LoginNew; if it cannot be read, the exception is
            // ignored and the dialog keeps its default icon.
            URL imageUrl = LoginNew.class.getResource("favicon.PNG");
            Image bugImage = ImageIO.read(imageUrl);
            setIconImage(bugImage);
        } catch (Exception e) {
            
        }
        
         // Centres the dialog horizontally and places it 198 pixels above vertical centre, using
         // the size left by pack(); e.g. a 1920x1080 screen and a 380x215 dialog give x =
         // (1920-380)/2 = 770 and y = (1080-215)/2 - 198 = 432 - 198 = 234.
         Toolkit toolkit =  Toolkit.getDefaultToolkit ();
       Dimension dim = toolkit.getScreenSize();
       int x = (int) dim.getWidth();
       int y = (int) dim.getHeight();
       int height=(y-this.getHeight())/2;
       this.setLocation(((x-this.getWidth())/2),height-198);
       // Wrapping is needed because initComponents turns the horizontal scrollbar off, so long
       // lines would otherwise be cut off from view.
       jTextArea1.setLineWrap(true);
       jTextArea1.setText(discription);
     this.setAlwaysOnTop(true);
       memoFormVisiblity = true;
       // Closing through the window system clears the shared flag and memo timer before disposing,
       // matching what a successful Change does.
       addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent we) {
                memoFormVisiblity = false;
                CostantClass.memoTime=0;
        MemoFrom.this.dispose();
            }
        });
       // The vertical scrollbar takes the shared Utility look, scrolls 10 pixels per step and is
       // narrowed to 8 pixels wide.
       JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
     String str=discription;
             int length = str.length();
                 // The counter starts one above 2000 minus the length, e.g. a 10-character
                 // description shows 1991; an empty one leaves the "2000" set in initComponents.
                 if (length > 0) {
                       length--;
                       jLabel4.setText((2000 - length) + "");
                 }
                 // the character limit is enforced on every document change
                 new Thread(new Runnable() {
            @Override
            public void run() {
               // All three document callbacks, including attribute changes, route to the same
               // validate method, so the counter is refreshed on every edit.
               jTextArea1.getDocument().addDocumentListener(new DocumentListener() {

      @Override
            public void changedUpdate(DocumentEvent e) {
                  validate(e);
             }

    @Override
         public void insertUpdate(DocumentEvent e) {

        validate(e);
     }

     private String highlight(String str) {
                 jTextArea1.setText(str);
      return "";
              }

         @Override
                  public void removeUpdate(DocumentEvent e) {
                      validate(e);
                }

                     // The counter is always rewritten from the current length, and text over 2000
                     // characters is cut back. Swing does not allow a document to be changed from
                     // inside its own listener, so the trimmed text is written later through
                     // invokeLater. For example, pasting 2050 characters first shows -50, then the
                     // deferred Runnable leaves 2000 characters and shows 0.
                     public void validate(DocumentEvent e) {
         String str = jTextArea1.getText();
                String EditText = "";
                   StringBuilder builder = new StringBuilder();
                   if (str != null && !str.isEmpty()) {
                      if (str.length() > 2000) {
                               // Text equal to the localized NoDescription placeholder is never
                               // truncated.
                               if (!str.equals(Utility.getLocalizationFilter("NoDescription"))) {
                               EditText = str.substring(0, 2000);
                            textArea = EditText;
                                   Runnable doAssist = new Runnable() {

               @Override
                           public void run() {
                              // Runs on the event thread after the current document notification
                              // has finished.
                              jTextArea1.setText(textArea);
                                jLabel4.setText((2000 - textArea.length()) + "");
                          }
                      };
               SwingUtilities.invokeLater(doAssist);
             }
                  }
        }

     // Reached on every change, empty text included, where it shows 2000.
     jLabel4.setText((2000 - str.length()) + "");
                   }
              });
                         
            }
        }).start();
          // the title label acts as a drag handle for the undecorated dialog
          jLabel14.addMouseListener(new MouseListener() {

            @Override
            public void mouseClicked(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) {
                point=e.getPoint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
              point = null;
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });
          jLabel14.addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {
                // Screen position minus the stored offset keeps the grabbed point under the
                // cursor; e.g. pressed at (50,10) and dragged to screen (800,300) moves the dialog
                // to (750,290). Label and window coordinates match because the label sits at (0,0)
                // of an undecorated dialog.
                Point currCoords = e.getLocationOnScreen();
               MemoFrom.this.setLocation(currCoords.x - point.x, currCoords.y - point.y);
            }

            @Override
            public void mouseMoved(MouseEvent e) {
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // With a null layout, components added earlier are painted on top. That order puts the
        // title label over the dark header bar, and the bordered white jLabel1, added last, behind
        // the text area and buttons.
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(380, 215));
        // Without a system title bar, jLabel14 serves as the drag handle and jLabel12 as the close
        // button.
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jScrollPane1.setBorder(null);
        jScrollPane1.setForeground(java.awt.Color.white);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setForeground(new java.awt.Color(55, 55, 55));
        jTextArea1.setBorder(null);
        // Focus and key events both refresh the counter, besides the document listener added in
        // the constructor.
        jTextArea1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextArea1FocusGained(evt);
            }
        });
        jTextArea1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
        });
        // The text area is reached only through the scroll pane, which is what gets bounds and is
        // added to the content pane.
        jScrollPane1.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(14, 45, 350, 108);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 13)); // NOI18N
        jLabel4.setForeground(java.awt.Color.gray);
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Counter text; it is rewritten by the constructor, validate, key typing and focus gain.
        jLabel4.setText("2000");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(225, 168, 43, 15);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(55, 55, 55));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel5.setText("characters left.");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(275, 168, 90, 15);

        jLabel2.setBackground(new java.awt.Color(194, 124, 2));
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Change");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.setMaximumSize(new java.awt.Dimension(70, 30));
        jLabel2.setMinimumSize(new java.awt.Dimension(70, 30));
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new java.awt.Dimension(70, 30));
        // Clicking this label is the Change action that validates and saves the description.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(119, 168, 100, 35);

        jLabel3.setBackground(new java.awt.Color(209, 50, 40));
        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Cancel");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.setMaximumSize(new java.awt.Dimension(70, 30));
        jLabel3.setMinimumSize(new java.awt.Dimension(70, 30));
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(70, 30));
        // Clicking this label is Cancel and only disposes the dialog.
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel3);
        jLabel3.setBounds(14, 168, 100, 35);

        // new ImageIcon throws a NullPointerException when getResource returns null, so these
        // image resources must be on the classpath.
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/close-window.png"))); // NOI18N
        jLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel12);
        jLabel12.setBounds(353, 10, 15, 15);

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Dashboard/logo.png"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(14, 12, 66, 10);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(183, 183, 183));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText("Memo");
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.MOVE_CURSOR));
        getContentPane().add(jLabel14);
        // Same bounds as jLabel6, so the centred "Memo" title is drawn over the dark header bar
        // and takes the drag events.
        jLabel14.setBounds(0, 0, 380, 35);

        jLabel6.setBackground(new java.awt.Color(63, 63, 63));
        jLabel6.setFont(new java.awt.Font("Open Sans Semibold", 1, 16)); // NOI18N
        jLabel6.setForeground(java.awt.Color.white);
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new java.awt.Dimension(321, 44));
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 0, 380, 35);

        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        getContentPane().add(jLabel50);
        // A 1-pixel-high strip just under the text area, used as a divider line.
        jLabel50.setBounds(14, 161, 350, 1);

        jLabel1.setBackground(new java.awt.Color(255, 255, 255));
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        // Starts at y=33, overlapping the 35-pixel header by two pixels, and gives the body a
        // white background with a 2-pixel dark border.
        jLabel1.setBounds(0, 33, 380, 182);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
         // Both checks run on the trimmed text and ignore case, so whitespace alone or the
         // placeholder in any casing is refused with a single-button warning and nothing is saved.
         if (jTextArea1.getText().trim().equalsIgnoreCase(Utility.getLocalizationFilter("NoDescription"))
                             | jTextArea1.getText().trim().equalsIgnoreCase("")) {
          String[] options = {"OK"};
      JPanel panel = new JPanel();
       JLabel lbl = new JLabel("Please enter description");
              panel.add(lbl);
           JOptionPane.showOptionDialog(jTextArea1, panel, "Warning",
                                   JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE,
                                  null, options, options[0]);
           
         } else {
             MemoFrom.memoFormVisiblity = false;
             CostantClass.memoTime=0; 
             // With Utility.home set, text already in the non-billable label decides where the
             // description goes: into that label, or else into the billable field and the
             // StartEnty text area. With only Utility.startEnty set, the StartEnty text area and
             // Home.jLabel are updated.
             if(Utility.home!=null){
                 if(Home.isNotBillableJLabel.getText().length()>0) Home.isNotBillableJLabel.setText(jTextArea1.getText().toString());
                 else{
                 Home.isBillableJtext.setText(jTextArea1.getText().toString());
                 StartEnty.jTextArea1.setText(jTextArea1.getText());
                 }
                 
             }else if(Utility.startEnty!=null){
                 StartEnty.jTextArea1.setText(jTextArea1.getText());
                 Home.jLabel.setText(jTextArea1.getText());
             }
           // The dialog is disposed inside updateToServer, and only when its saving step finishes
           // without an exception.
           updateToServer();
         }
        
         
         
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        // Discards the edit without touching any shared state or files.
        this.dispose();
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Applies the 2000-character cut without the placeholder exemption used in validate, and
     * clamps the shown count to 0. For example, 2003 characters show 0 at once, then the deferred
     * Runnable trims to 2000. Each keystroke also clears memoFormVisiblity and memoTime.
     */
    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextArea1KeyTyped
        MemoFrom.memoFormVisiblity =false;
        CostantClass.memoTime=0;
        String str=jTextArea1.getText();
        String EditText = "";
        StringBuilder builder = new StringBuilder();
        if (str != null && !str.isEmpty()) {
            if (str.length() > 2000) {
                EditText = str.substring(0, 2000);
                textArea = EditText;
                Runnable doAssist = new Runnable() {

                    @Override
                    public void run() {
                        jTextArea1.setText(textArea);
                        jLabel4.setText((2000 - textArea.length()) + "");
                    }
                };
                SwingUtilities.invokeLater(doAssist);
            }
        }

        jLabel4.setText((2000 - str.length()) + "");
        if ((2000 - str.length()) < 0) {
            jLabel4.setText("0");
        }
        
    }//GEN-LAST:event_jTextArea1KeyTyped

    /**
     * A non-empty text is counted as one longer, so 10 characters show 1989; results below zero
     * are shown as 0.
     */
    private void jTextArea1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextArea1FocusGained
        String str = jTextArea1.getText();
                  int length = str.length();
                 if (length > 0) {
                       length++;
                 }
                 jLabel4.setText((2000 - length) + "");
                 if ((2000 - length) < 0) {
                     jLabel4.setText("0");
                 }
    }//GEN-LAST:event_jTextArea1FocusGained

    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        // Same effect as Cancel.
        this.dispose();
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Takes Nimbus when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and startup goes on.
            java.util.logging.Logger.getLogger(MemoFrom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MemoFrom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(MemoFrom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MemoFrom.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        java.awt.EventQueue.invokeLater(new Runnable() {

            // The body is empty, so running main sets the look and feel but opens no window.
            public void run() {
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    /**
     * Character counter shown next to "characters left.".
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextArea1;
    // End of variables declaration//GEN-END:variables

    private void updateToServer() {
                    // One of Utility.startEnty or Utility.home must be set; otherwise te and login
                    // stay null and the later te and login calls throw out of this method.
                    String ErrorCode = null; 
                    TrackEntry te=null;
                    String directory="";
                    String fileName="InsertTrack.txt";
                    LoginNew login=null;
                    directory=Utility.getWindowsPath();
                   // startEnty is checked before home, and a paused task wins over the running
                   // one.
                   if(Utility.startEnty!=null){
                       if (Utility.startEnty.getCurruntPauseTask() != null) {
                    te = Utility.startEnty.getCurruntPauseTask();
                    login = Utility.startEnty.login;
                } else {
                    te = Utility.startEnty.getCurruntRunningTask();
                    login = Utility.startEnty.login;
                }
                   }else if(Utility.home!=null){
                       if (Utility.home.getCurruntPauseTask() != null) {
                      te = Utility.home.getCurruntPauseTask();
                       login = Utility.home.login;
                 } else {
                     te = Utility.home.getCurruntRunningTask();
                     login = Utility.home.login;
                 }
                   }
               String xmlString = "";
                String projectId = "0";
            try {
                // Any exception here, a null te included, makes the project id "0".
                projectId = te.getProjectId() + "";
            } catch (Exception e) {
                projectId = "0";
            }
                String projecttaskid = te.getTaskId();
                String trackdesc = jTextArea1.getText().toString().trim();
                // Ampersands are escaped first so the "&lt;" and "&gt;" produced afterwards are
                // not escaped a second time. For example, "a<b & c" becomes "a&lt;b &#38; c", and
                // a right single quote (U+2019) becomes "&apos;".
                trackdesc = trackdesc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
                // Escaping never empties a non-empty string, so this only fires when the trimmed
                // text was blank.
                if (trackdesc.equalsIgnoreCase("")) {
                    trackdesc = Utility.getLocalizationFilter("NoDescription");
                }
                String stopTime = te.getStopTime();
                String curruntTime = "";
                String startDate = te.getStartDate();
                // getTotalHours must hold a whole number, or Long.valueOf throws
                // NumberFormatException.
                long totalTime = Long.valueOf(te.getTotalHours());
                try {
                    // Slashes become dashes, and the three date parts [0]-[1]-[2] are reordered to
                    // [2]-[0]-[1], followed by the second and third space-separated tokens. Any
                    // failure leaves curruntTime empty, so ModifiedAt is sent empty.
                    String ttt = login.getCurrentServerTime().replaceAll("/", "-");
                    String[] t = ttt.split(" ");
                    String[] t1 = t[0].split("-");
                    curruntTime = t1[2] + "-" + t1[0] + "-" + t1[1] + " " + t[1] + " " + t[2];
                } catch (Exception e) {

                }
                String departMentId = "";
                // An empty department id is sent as "0".
                if (login.getLogin().getDepartmentId().length() > 0) {
                    departMentId = login.getLogin().getDepartmentId();
                } else {
                    departMentId = "0";
                }
                String bill = "";
                boolean billable;
                // Only "true", in any case, counts as billable; it is sent as 1 and stored back as
                // the string "true".
                if (te.getIsBillable().equalsIgnoreCase("true")) {
                    bill = "1";
                    billable = true;
                } else {
                    bill = "0";
                    billable = false;
                }
                String orgUserId = "";
                // The temporary user id is sent as OrgUserId "0", while CreatedBy and ModifiedBy
                // still carry the real id; getUserId must parse as an int.
                if (Integer.parseInt(login.getLogin().getUserId()) == LoginNew.temporaryUserID) {
                    orgUserId = "0";
                } else {
                    orgUserId = login.getLogin().getUserId();
                }
                // Only trackdesc is escaped; every other value is placed into the XML text as
                // returned. Status is always "update", IsForcedUpdate 0 and TrackAgent "Linux".
                xmlString = "<TrackEntry xmlns=\"http://VALBEREX.com/InsertTrack\">\n"
                        + "<CompanyId>" + login.getLogin().getCompanyId() + "</CompanyId>\n"
                        + "<CreatedAt>" + te.getStartDate() + "</CreatedAt>\n"
                        + "<CreatedBy>" + login.getLogin().getUserId() + "</CreatedBy>\n"
                        + "<DepartmentId>" + departMentId + "</DepartmentId>\n"
                        + "<IsBillable>" + bill + "</IsBillable>\n"
                        + "<IsForcedUpdate>" + 0 + "</IsForcedUpdate>\n"
                        + "<OrgUserId>" + orgUserId + "</OrgUserId>\n"
                        + "<ModifiedAt>" + curruntTime + "</ModifiedAt>\n"
                        + "<ModifiedBy>" + login.getLogin().getUserId() + "</ModifiedBy>\n"
                        + "<ProjectId>" + projectId + "</ProjectId>\n"
                        + "<StartTime>" + startDate + "</StartTime>\n"
                        + "<Status>update</Status>\n"
                        + "<StopTime>" + stopTime + "</StopTime>\n"
                        + "<TaskId>" + projecttaskid + "</TaskId>\n"
                        + "<TotalTime>" + totalTime + "</TotalTime>\n"
                        + "<TrackAgent>" + "Linux" + "</TrackAgent>\n"
                        + "<TrackDesc>" + trackdesc + "</TrackDesc>\n"
                        + "<TrackId>" + te.getTrackId() + "</TrackId>\n "
                        + "<TrackLinkedId>" + te.getLinkedTrackId() + "</TrackLinkedId>\n "
                        + "</TrackEntry>";

                if (Utility.network()) {
                    // network is available, so the entry is posted to the server
                  if(!te.getTrackId().contains("-")){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = Utility.postXmlToServer(Utility.URL + "InsertTrack?isNewVersion=1", xmlString);
                    try {
                        // A response with no ErrorCode field is printed to standard output instead
                        // of being thrown.
                        ErrorCode = jsonObject.getString("ErrorCode");
                    } catch (JSONException ex) {
                        System.out.println("ex " + ex);
                    }
                }
                // The XML is queued in InsertTrack.txt as {"TrackEntries":[{<URL>InsertTrack: xml,
                // trackId: id}, ...]}. A missing or empty file starts a new array, and each save
                // appends, so repeated saves add repeated items.
                try {
                    String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                    JSONObject jsonObject = new JSONObject();
                    JSONArray ja = new JSONArray();
                    if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                        jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                        ja = jsonObject.getJSONArray("TrackEntries");
                    }
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                    jsonObj.put("trackId", te.getTrackId());
                    ja.put(jsonObj);
                    jsonObject.put("TrackEntries", ja);
                    xmlBuffer = jsonObject.toString();
                    Utility.saveDataForOfflineReading(xmlBuffer, directory, "InsertTrack.txt");
                    jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                    // Only the description and billable flag change; the other setters write back
                    // each field's own value before TrackEntry.txt is rewritten.
                    te.setEndDate(te.getEndDate());
                    te.setStarTime(te.getStarTime());
                    te.setStatusCode(te.getStatusCode());
                    te.setTrackDescription(trackdesc);
                    te.setProjectId(te.getProjectId());
                    te.setIsBillable("" + billable);
                    te.setTaskId(te.getTaskId());
                    te.setLinkedTrackId(te.getLinkedTrackId());
                    Utility.editTrackEntry(directory, "TrackEntry.txt", te);
                    // Reached only if every step above succeeded; any exception is swallowed and
                    // leaves the dialog open.
                    this.dispose();
                } catch (Exception e) {
                }
            
                } else {
                    // With no network, nothing is posted, and the XML and entry are handed to
                    // Utility.editInsertTrack for InsertTrack.txt.
                    try {
                        String xmlBuffer = Utility.readDataForOfflineReading(directory, "InsertTrack.txt");
                        JSONObject jsonObject = new JSONObject();
                        JSONArray ja = new JSONArray();
                        if (xmlBuffer != null && !xmlBuffer.isEmpty()) {
                            jsonObject = Utility.getJsonObjectFromString(xmlBuffer);
                            ja = jsonObject.getJSONArray("TrackEntries");
                        }
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put(Utility.URL + "InsertTrack", xmlString);
                        jsonObj.put("trackId", te.getTrackId());
                        ja.put(jsonObj);
                        jsonObject.put("TrackEntries", ja);
                        xmlBuffer = jsonObject.toString();
                        jTextArea1.getText().replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");
                        te.setEndDate(te.getEndDate());
                        te.setStarTime(te.getStarTime());
                        te.setStatusCode(te.getStatusCode());
                        te.setTrackDescription(trackdesc);
                        // The entry gets the string project id worked out above, "0" when it could
                        // not be read.
                        te.setProjectId(projectId);
                        te.setIsBillable("" + billable);
                        te.setTaskId(te.getTaskId());
                        te.setProjectName(te.getProjectName());
                        te.setLinkedTrackId(te.getLinkedTrackId());
                        // fileName is "InsertTrack.txt", the same file the online branch appends
                        // to.
                        Utility.editInsertTrack(xmlString, directory, fileName, te);
                        Utility.editTrackEntry(directory, "TrackEntry.txt", te);
                        this.dispose();
                    } catch (Exception e) {
                    }
                }   
    }
}
