/*
 * Builds an undecorated Swing form for entering a new trip: a name field, a status combo box and a
 * description area capped at 500 characters with a live counter. The constructor localizes the
 * labels and fills the combo box from a list of status entries, and selecting a status maps its
 * text back to a numeric id kept in statusId. Save checks the name and status, then a SwingWorker
 * escapes the text, posts a JSON object through Utility and reads StatusMsg from the reply. On
 * success, and on Cancel, the shared Utility.expenseClass panel is refilled with a new TripList
 * view.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The save handler and its worker share the isClick, result and statusId fields below, and isClick
 * blocks any new save until the current one is rejected or its done() has run.
 */
public class AddTrip extends JFrame {

    LoginNew loginNew;
    /**
     * Truncated description handed from the length check to the Runnable that later writes it back
     * into the text area.
     */
    public String textArea;
    public boolean IsTripClick;
    private Vector<StatusItem> TripStatusList;
    /**
     * Id of the chosen status: 0 for the placeholder, 1001 for Active and 1002 for Inactive. The
     * combo box item listener sets it, and it is sent as StatusId.
     */
    public int statusId;
    /**
     * StatusMsg from the last save reply. If the request or the parsing throws, it keeps its
     * earlier value, which is null before any reply.
     */
    String result;
    /**
     * Set on entering Save and cleared on every exit: both validation failures and both branches
     * of done().
     */
    boolean isClick;

    /**
     * initComponents runs first because every later step configures the widgets it creates. The
     * localized texts set here overwrite the English texts given at design time.
     */
    public AddTrip(LoginNew ln) {

        this.loginNew = ln;
        initComponents();

        // Publishes this instance through the static Utility.addTrip field.
        Utility.addTrip = this;

        jLabel9.setText("<html>" + Utility.getLocalizationFilter("TripName") + ":<span style =\" color:#EF6060;\">*<span></html>");
        jLabel13.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel11.setText(Utility.getLocalizationFilter("Description"));
        jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
        jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
        jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setText(Utility.getLocalizationFilter("Save"));
        jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel18.setToolTipText(Utility.getLocalizationFilter("Save"));
        // Swaps in a JTextFieldLimitClass document built with 100 before any text is entered,
        // since setDocument drops whatever the old document held.
        jTextField1.setDocument(new JTextFieldLimitClass(100));

        TripStatusList = new Vector<StatusItem>();

        if (TripStatusList != null) {
            TripStatusList.clear();
        }

        // UIManager defaults are global, so this white combo background also applies to combo
        // boxes created later anywhere in the program.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));

        // The placeholder gets id 0 so that no real status is implied, and its localized text is
        // exactly what Save rejects.
        TripStatusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
        TripStatusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
        TripStatusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));

        // The description scrollbar gets the shared custom UI, scrolls 10 pixels per unit step,
        // and is 8 pixels wide.
        JScrollBar sb = jScrollPane2.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
        jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));

        // Only the names go into the combo box, so the item listener must map the selected text
        // back to a StatusItem to find its id.
        for (StatusItem s : TripStatusList) {
            jComboBox1.addItem(s.statusName);
        }

        // Keeps the description at most 500 characters and updates the counter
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

            // Runs after every insert, remove or attribute change. For example, 480 characters
            // show 20 left, while pasting up to 520 shows -20, which is clamped to 0 until the
            // deferred trim leaves exactly 500.
            public void validate(DocumentEvent e) {

                String str = jTextArea1.getText();
                String EditText = "";
                StringBuilder sb;

                sb = new StringBuilder();
                
                if (str != null && !str.isEmpty() && str.length() > 500) {
                    EditText = str.substring(0, 500);

                    textArea = EditText;

                    // The rewrite is deferred with invokeLater because a Document may not be
                    // changed from inside its own listener notification, and Swing throws
                    // IllegalStateException if setText is called here directly. That later setText
                    // fires this listener again, now with 500 characters, so the trim does not
                    // repeat.
                    Runnable doAssist = new Runnable() {
                        @Override
                        public void run() {
                            jTextArea1.setText(textArea);
                            jLabel30.setText("" + (500 - textArea.length()));
                            if((500 - textArea.length()) < 0 ) {
                                jLabel30.setText("0");
                            }
                        }
                    };
                    SwingUtilities.invokeLater(doAssist);
                }
                // The counter updates right away from the untrimmed length, and the clamp below
                // keeps it from showing a negative number.
                jLabel30.setText("" + (500 - str.length()));

                if ((500 - str.length()) < 0) {
                    jLabel30.setText("0");
                }

            }
        });

        // Forces a white background and black text at paint time, overriding the colors the
        // default renderer picks for the selected row, so highlighted and plain entries look the
        // same.
        jComboBox1.setRenderer(new DefaultListCellRenderer() {
            @Override
            public void paint(Graphics g) {
                setBackground(Color.WHITE);
                setForeground(Color.BLACK);
                super.paint(g);
            }
        });

        // The loader overlay stays hidden until a save starts.
        jLabel8.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel8 = new JLabel();
        jLabel25 = new JLabel();
        jLabel17 = new JLabel();
        jLabel23 = new JLabel();
        jLabel20 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel9 = new JLabel();
        jLabel18 = new JLabel();
        jLabel24 = new JLabel();
        jLabel30 = new JLabel();
        jLabel28 = new JLabel();
        jTextField1 = new JTextField();
        jLabel13 = new JLabel();
        jLabel11 = new JLabel();
        jLabel10 = new JLabel();

        // Window close requests are ignored, and the frame has no title bar and cannot be resized.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jPanel1.setLayout(null);

        jLabel8.setBackground(Color.white);
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        jPanel1.add(jLabel8);
        // The loader spans the whole panel so that, while visible, it covers the form during a
        // save.
        jLabel8.setBounds(0, 0, 690, 480);

        jLabel25.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel25.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel25.setText("Add Trip");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 15, 630, 30);

        jLabel17.setBackground(new Color(209, 50, 40));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setFocusable(false);
        jLabel17.setIconTextGap(10);
        jLabel17.setName(""); // NOI18N
        jLabel17.setOpaque(true);
        jLabel17.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel17MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jLabel23.setBackground(new Color(204, 204, 204));
        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel23.setOpaque(true);
        jLabel23.setRequestFocusEnabled(false);
        jPanel1.add(jLabel23);
        // A one-pixel-high label draws the underline beneath the trip name field, and the next two
        // labels do the same for the status box and the description.
        jLabel23.setBounds(10, 115, 310, 1);

        jLabel20.setBackground(new Color(51, 51, 51));
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel20.setOpaque(true);
        jLabel20.setRequestFocusEnabled(false);
        jPanel1.add(jLabel20);
        jLabel20.setBounds(340, 115, 310, 1);

        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setForeground(new Color(60, 60, 60));
        jComboBox1.setBorder(null);
        // An ItemListener fires for both the deselected and the newly selected entry. The handler
        // reads getSelectedItem each time, so both events set statusId to the new selection.
        jComboBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(340, 85, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new Color(37, 41, 47));
        jScrollPane2.setBorder(null);
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new java.awt.Dimension(0, 271));
        // Key presses feed a second length check on top of the document listener installed in the
        // constructor.
        jTextArea1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }

            public void keyPressed(KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 170, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel9.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new Color(59, 59, 59));
        jLabel9.setText("<html>Trip Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(10, 65, 310, 20);

        jLabel18.setBackground(new Color(126, 182, 45));
        jLabel18.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new Color(255, 255, 255));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel18.setText("Save");
        jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
        });
        jPanel1.add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(40, 260, 120, 18);

        jLabel30.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(new Color(255, 171, 70));
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Starts at 500 to match the empty description and the 500-character cap.
        jLabel30.setText("500");
        jPanel1.add(jLabel30);
        jLabel30.setBounds(10, 260, 30, 18);

        jLabel28.setBackground(new Color(136, 136, 136));
        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel28.setOpaque(true);
        jLabel28.setRequestFocusEnabled(false);
        jPanel1.add(jLabel28);
        jLabel28.setBounds(10, 250, 640, 1);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 85, 310, 30);

        jLabel13.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new Color(59, 59, 59));
        jLabel13.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(340, 65, 310, 20);

        jLabel11.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel11.setForeground(new Color(59, 59, 59));
        jLabel11.setText("Description:");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 140, 650, 20);

        jLabel10.setBackground(Color.white);
        jLabel10.setFont(new Font("Myriad Pro", 0, 11)); // NOI18N
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(0, 0, 686, 480);

        getAccessibleContext().setAccessibleParent(this);
    }

    /**
     * Guards with isClick so that further clicks during a pending save do nothing. A validation
     * failure shows a warning dialog and clears isClick before returning, so the form stays open
     * for another try.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {

        if (!isClick) {

            isClick = true;

            // A blank or whitespace-only name fails, and the length test after trim covers the
            // same case.
            if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().trim().length() < 1) {
                Utility.getLocalizationFilter("TripNameRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TripNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClick = false;
                return;
            }

            // Rejects the placeholder by comparing the displayed text with its localized name, and
            // statusId is not consulted here.
            if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
                jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
                Utility.getLocalizationFilter("StatusIsRequired");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
                isClick = false;
                return;
            }

            // The post runs off the event thread in doInBackground, and done() runs on the event
            // thread afterwards, where the dialogs and the panel swap happen.
            SwingWorker<Void, String> addSwingWorker = new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    jLabel8.setVisible(true);

                    String StatusItem = jComboBox1.getSelectedItem().toString();
                    JSONObject jsonObject = null;
                    String desc = jTextArea1.getText().toString();
                    // The & is escaped before < and >, so the & that starts &lt; and &gt; is not
                    // escaped again. For example, "a<b & c" becomes "a&lt;b &#38; c". Only the
                    // description also turns the right single quotation mark into &apos;.
                    desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");

                    String tripName = jTextField1.getText().toString();
                    // Escapes the name in the same order as the description. For example, "R&D
                    // <1>" becomes "R&#38;D &lt;1&gt;".
                    tripName = tripName.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replace("<", "&lt;").replace(">", "&gt;");

                    try {
                        JSONObject object = new JSONObject();
                        // TripId is sent as the string "0", and CreatedBy and ModifiedBy both
                        // carry the logged-in user's id.
                        object.put("CompanyId", loginNew.getLogin().getCompanyId());
                        object.put("TripId", "0");
                        object.put("TripName", tripName);
                        object.put("ModifiedBy", loginNew.getLogin().getUserId());
                        object.put("Description", desc);
                        object.put("StatusId", statusId);
                        object.put("CreatedBy", loginNew.getLogin().getUserId());

                        jsonObject = new JSONObject();
                        // The reply string is parsed into a JSONObject. A missing StatusMsg is
                        // caught by the inner block and any other failure by the outer one, and in
                        // both cases result is left unchanged.
                        jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object, "Trip"));

                        try {
                            result = jsonObject.getString("StatusMsg");
                        } catch (JSONException ex) {
                            System.out.println("Exception " + ex);
                        }

                    } catch (Exception e) {
                        System.out.println("Exception " + e);
                    }

                    return null;
                }

                @Override
                protected void done() {
                    // Any StatusMsg other than "success" (ignoring case) is shown as is, and
                    // isClick is cleared so Save can be tried again.
                    if (!"success".equalsIgnoreCase(result)) {
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), 2);
                        jLabel8.setVisible(false);

                        isClick = false;
                    } else {
                        Utility.getLocalizationFilter("TripSuccessfullySaved");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("TripSuccessfullySaved"), Utility.getLocalizationFilter("Warning"), 2);
                        jLabel8.setVisible(false);

                        // Replaces the shared expense panel's contents with a new TripList view,
                        // the same steps Cancel takes.
                        Utility.expenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                        Utility.expenseClass.jPanel1.removeAll();
                        Utility.expenseClass.jPanel1.add(new TripList(loginNew).getContentPane());
                        Utility.expenseClass.jPanel1.repaint();
                        isClick = false;
                    }
                }
            };

            addSwingWorker.execute();
        }
    }

    private void jTextArea1KeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * keyPressed fires before the typed character reaches the document, so this check sees the
     * text as it was before the keystroke, and the document listener updates the counter after the
     * insert. Unlike that listener, this copy leaves a negative count unclamped until the listener
     * runs.
     */
    private void jTextArea1KeyPressed(java.awt.event.KeyEvent evt) {

        String str = jTextArea1.getText();
        String EditText = "";
        StringBuilder sb;

        sb = new StringBuilder();

        if (str != null && !str.isEmpty() && str.length() > 500) {
            EditText = str.substring(0, 500);

            textArea = EditText;

            Runnable doAssist = new Runnable() {
                @Override
                public void run() {
                    jTextArea1.setText(textArea);
                    jLabel30.setText("" + (500 - textArea.length()));
                }
            };
            SwingUtilities.invokeLater(doAssist);
        }
        jLabel30.setText("" + (500 - str.length()));

    }

    /**
     * Hovering darkens the Save button, and leaving it restores the color set in initComponents,
     * so the two values must stay in step.
     */
    private void jLabel18MouseEntered(java.awt.event.MouseEvent evt) {

        jLabel18.setBackground(new Color(117, 168, 44));
    }

    private void jLabel18MouseExited(java.awt.event.MouseEvent evt) {

        jLabel18.setBackground(new Color(126, 182, 45));
    }

    /**
     * The same hover pattern for Cancel: a darker red on enter and the original red from
     * initComponents on exit.
     */
    private void jLabel17MouseEntered(java.awt.event.MouseEvent evt) {

        jLabel17.setBackground(new Color(200, 48, 42));
    }

    private void jLabel17MouseExited(java.awt.event.MouseEvent evt) {

        jLabel17.setBackground(new Color(209, 50, 40));
    }

    /**
     * Leaves without saving by refilling the shared expense panel with a new TripList, so the
     * entered values are not kept.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {

        Utility.expenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.expenseClass.jPanel1.removeAll();
        Utility.expenseClass.jPanel1.add(new TripList(loginNew).getContentPane());
        Utility.expenseClass.jPanel1.repaint();
    }

    /**
     * Finds the StatusItem whose name matches the selected text (ignoring case) and copies its id.
     * If nothing matches, statusId keeps its previous value.
     */
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {

        String selectedStatus = jComboBox1.getSelectedItem().toString();

        for (StatusItem s : TripStatusList) {
            if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
                statusId = s.getId();
            }
        }
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Pairs a numeric status id with its localized name, and toString returns the name so the
     * entry reads as text wherever it is rendered.
     */
    class StatusItem {

        private int id;
        private String statusName;

        public StatusItem(int id, String description) {
            this.id = id;
            this.statusName = description;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return statusName;
        }

        @Override
        public String toString() {
            return statusName;
        }
    }

    private JComboBox jComboBox1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel13;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel20;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel28;
    private JLabel jLabel30;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
}
