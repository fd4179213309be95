/*
 * Renders one editable row per user: the user's name, a field for the user's maximum storage (at
 * most 15 characters) and a Save button. Every row adds its field to the static
 * UserStorageList.listUSerStorage, and that shared list is how one row's save sees the values in
 * all rows. Clicking Save checks that the field is non-empty and numeric, adds the values of all
 * registered fields plus clientAva, and rejects the save if the sum or the row's own value is
 * above totalAvail. Otherwise a SwingWorker posts the value as JSON, then done() shows the status
 * and, on success, rebuilds the storage list panel. The key handlers keep a running figure: a key
 * press subtracts the field's current value from userTotalAvail, and a key release rounds the
 * value to two decimals.
 */
package RalvoDex.Storage;

import BrivaLor.AlertPopUpMessageBox;

import ValdaZa.ManageTextField;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

public class UserStorage extends JPanel {
    public LoginNew login;
    String UserName;
    String UserId;
    UserStorageEntity userStorageEntity;
    /**
     * Written in doInBackground and read in done(). If the request throws before StatusMsg is
     * read, result keeps its previous value, which is "" for a new row.
     */
    String result = "";
    double totalAvail = 0;
    double userAva = 0, clientAva = 0;
    /**
     * prevValue holds the field's value as it was at the last key press. userTotalAvail starts as
     * userAva + clientAva and is lowered on each key press.
     */
    double prevValue, userTotalAvail, freeSpace;
    /**
     * Fixed pattern with two decimals, used to round typed values, so 5.678 becomes "5.68".
     */
    DecimalFormat nf = new DecimalFormat("#0.00");
    DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(LoginNew.locale);
    public UserStorage(LoginNew login, UserStorageEntity userStorageEntity, double totalAvail,
            double userAva, double clientAva) {
        this.userStorageEntity = userStorageEntity;
        this.totalAvail = totalAvail;
        this.userAva = userAva;
        this.clientAva = clientAva;
        this.login = login;

        // The components must exist before the borders, document and text are set below.
        initComponents();
        Border border0 = BorderFactory.createLineBorder(new Color(204, 204, 204));
        Border border1 = new EmptyBorder(0, 5, 0, 0);
        CompoundBorder compoundBorderprivilege = new CompoundBorder(border0, border1);
        jTextField1.setBorder(compoundBorderprivilege);
        jLabel26.setText(Utility.getLocalizationFilter("Save"));
        // Installing the limiting document must come before setText: replacing a field's document
        // later would drop the text already in it.
        jTextField1.setDocument(new JTextFieldLimitClass(15));

        if (userStorageEntity != null) {
            UserName = userStorageEntity.getUserName();
            UserId = userStorageEntity.getUserId();
            jLabel1.setText(UserName);
            // Names shorter than 40 characters get a plain tooltip. Longer names are wrapped in an
            // HTML paragraph 250px wide so the tooltip wraps across lines.
            if (UserName.length() < 40) {
                jLabel1.setToolTipText(UserName);
            } else {
                jLabel1.setToolTipText("<html><p width=\"250px\">" + UserName + "</p></html>");
            }
            // MaxStorage is converted to the locale's number format and then passed through
            // removeCommaOrDotForEditCase before it is put in the field for editing.
            String userStorage = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(userStorageEntity.getMaxStorage()));
            jTextField1.setText(userStorage);

        }

        // Every constructed row appends its field here. The list is static and shared by all rows,
        // so the sum checked at save time covers every field registered so far.
        UserStorageList.listUSerStorage.add(new ManageTextField(jTextField1, "", ""));
        // Example: userAva 30 and clientAva 20 give a starting userTotalAvail of 50.
        userTotalAvail = userAva + clientAva;
    }
    
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jLabel26 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setBorder(BorderFactory.createCompoundBorder());
        setMinimumSize(new Dimension(646, 51));
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.setAlignmentX(0.5F);
        add(jLabel1);
        jLabel1.setBounds(0, 0, 350, 40);

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/dslisting_divider.jpg"))); // NOI18N
        add(jLabel3);
        jLabel3.setBounds(0, 49, 650, 1);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new Color(19, 19, 19));
        jTextField1.setText("jTextField1");
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jTextField1.setMargin(new Insets(5, 5, 5, 5));
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        add(jTextField1);
        jTextField1.setBounds(360, 0, 180, 40);

        jLabel26.setBackground(new Color(150, 200, 60));
        jLabel26.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new Color(255, 255, 255));
        jLabel26.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel26.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/saveun.png"))); // NOI18N
        jLabel26.setText("Save");
        jLabel26.setToolTipText("Save");
        jLabel26.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel26.setIconTextGap(8);
        jLabel26.setOpaque(true);
        jLabel26.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel26MouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel26MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel26MouseEntered(evt);
            }
        });
        add(jLabel26);
        jLabel26.setBounds(546, 0, 100, 40);
    }

    /**
     * Runs its checks in order and stops at the first one that fails, showing a localized warning.
     * Only when all checks pass does it start the background save.
     */
    private void jLabel26MouseClicked(MouseEvent evt) {

        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().length() < 1) {
            Utility.getLocalizationFilter("UnitsCantNotBeEmpty");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("UnitsCantNotBeEmpty"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Parses the value only to confirm that it is numeric. The parsed number is discarded.
        if (jTextField1.getText().length() > 0 && !jTextField1.getText().equalsIgnoreCase("")) {
            try {
                String storage = Utility.getUnLocalizedStringNumber(jTextField1.getText().trim());
                double textBoxValue = Double.parseDouble(storage);

            } catch (Exception e) {
                Utility.getLocalizationFilter("PleaseEnterNumericValue");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterNumericValue"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }

        }

        // Sum of every user's storage plus the client's share must not exceed the total available
        BigDecimal UserStorage = new BigDecimal(BigInteger.ZERO);
        // If any registered field does not parse, the whole save is aborted with the numeric-value
        // warning, even when the bad field belongs to another row.
        for (ManageTextField temp : UserStorageList.listUSerStorage) {
            JTextField textField = temp.jTextField;
            try {
                UserStorage=UserStorage.add(new BigDecimal(Utility.getUnLocalizedStringNumber(textField.getText().trim())));
            } catch (NumberFormatException e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterNumericValue"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
         // new BigDecimal(double) takes the exact binary value of clientAva, so a fraction like
         // 0.1 adds a long decimal tail to the sum.
         UserStorage=UserStorage.add(new BigDecimal(clientAva));
         Double d=UserStorage.doubleValue();
        // totalAvail is cut down to a whole number before the comparison. Example: with totalAvail
        // 100.9 the limit becomes 100, so a sum of 100.5 is rejected.
        if (d > Double.valueOf(totalAvail).longValue()) {
            Utility.getLocalizationFilter("YourTotalMaxLimitExceeding");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("YourTotalMaxLimitExceeding"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }
       

        if (jTextField1.getText().trim().equalsIgnoreCase("") || jTextField1.getText().length() < 1) {
            Utility.getLocalizationFilter("UnitsCantNotBeEmpty");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("UnitsCantNotBeEmpty"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        String Storage = Utility.getUnLocalizedStringNumber(jTextField1.getText());
        try {
            // This row's own value is compared with totalAvail without truncation, unlike the sum
            // check above.
            float amount = Float.parseFloat(Storage);
            if (amount > totalAvail) {
                Utility.getLocalizationFilter("YourTotalMaxLimitExceeding");
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("YourTotalMaxLimitExceeding"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
           

        } catch (NumberFormatException e) {
            Utility.getLocalizationFilter("PleaseEnterNumericValue");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterNumericValue"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
            return;

        }
        // doInBackground runs off the event thread and reads the field text again. done() runs
        // back on the event thread, so the dialogs and panel rebuild happen there.
        SwingWorker<Void, String> insertworker = new SwingWorker<Void, String>() {
            @Override
            protected Void doInBackground() throws Exception {
                String Storage = Utility.getUnLocalizedStringNumber(jTextField1.getText().trim());
                // UserStorageList.jLabel8 is shown while the request runs and hidden again in both
                // branches of done().
                UserStorageList.jLabel8.setVisible(true);
                try {
                    JSONObject empJson = new JSONObject();
                    // The payload carries the unlocalized MaxStorage string, the row's user name
                    // and id, and the company and user id of the logged-in account as both
                    // ModifiedBy and CreatedBy.
                    empJson.put("MaxStorage", Storage);
                    empJson.put("UserName", UserName);
                    empJson.put("UserId", UserId);
                    empJson.put("CompanyId", login.getLogin().getCompanyId());
                    empJson.put("ModifiedBy", login.getLogin().getUserId());
                    empJson.put("CreatedBy", login.getLogin().getUserId());
                    JSONObject jsonResponse = new JSONObject();
                    String dataresponse = Utility.postAddEditChannel(empJson, "UserStorage");
                    jsonResponse = Utility.getJsonObjectFromString(dataresponse);
                    try {
                        // A response without StatusMsg only prints the exception and leaves result
                        // unchanged.
                        result = jsonResponse.getString("StatusMsg");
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
                // Any status other than "success" (ignoring case) is shown as the warning text
                // itself.
                if (!result.equalsIgnoreCase("success")) {
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    UserStorageList.jLabel8.setVisible(false);
                } else {
                    Utility.getLocalizationFilter("StorageAssignedToUserSuccessfully");
                    AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StorageAssignedToUserSuccessfully"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                    UserStorageList.jLabel8.setVisible(false);
                    // On success the parent's jPanel1 is emptied and refilled with a fresh
                    // UserStorageList. The repaint and revalidate after removeAll and add make the
                    // new content appear.
                    Utility.docStorageClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
                    Utility.docStorageClass.jPanel1.removeAll();
                    Utility.docStorageClass.jPanel1.add(new UserStorageList(login).getContentPane());
                    Utility.docStorageClass.jPanel1.repaint();
                    Utility.docStorageClass.jPanel1.revalidate();
                }
            }
        };
        insertworker.execute();

    }

    private void jLabel26MouseExited(MouseEvent evt) {
        // Restores the normal green when the pointer leaves. Entering switches to a darker green
        // as a hover cue.
        jLabel26.setBackground(new Color(150, 200, 60));
    }

    private void jLabel26MouseEntered(MouseEvent evt) {
        jLabel26.setBackground(new Color(132, 177, 52));
    }

    /**
     * Fires after the key's character is in the field, so it sees the edited text.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {

        boolean typedNumber = Utility.AllowNumbersAccordingToLanguageFormat(evt);
        typedNumber = true;

        if (typedNumber == true) {
            JTextField tx = (JTextField) evt.getSource();
            String TextData = Utility.getUnLocalizedStringNumber(tx.getText());
            double value = 0.0;
            // The value is unlocalized first, so "." is treated as the decimal separator. A value
            // such as "5.678" has more than two fraction digits and is rewritten through nf as
            // "5.68" in localized form.
            if(TextData.trim().contains(".")) {
                String stringText = Utility.getUnLocalizedStringNumber(tx.getText()).trim();
                String[] parts = stringText.trim().split("\\."); // escape .

                if (parts.length > 1) {
                    String part1 = parts[1];

                    // Round to two decimals when more are typed
                    if (part1.length() > 2){
                        try {
                            value = Double.parseDouble(stringText);
                            String textValue = Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(nf.format(value)));
                            tx.setText(textValue);
                        } catch (Exception e) {
                            System.out.println("Exception " + e);
                        }
                    }
                }
            }

            if (jTextField1.getText().length() > 0 && !jTextField1.getText().equalsIgnoreCase("")) {
                try {
                    String storage = Utility.getUnLocalizedStringNumber(jTextField1.getText().trim());
                    double textBoxValue = Double.parseDouble(storage);
                    // prevValue becomes the value before the edit minus the value after it.
                    // Example: a press at 40 and a release at 45 leave prevValue at -5.
                    prevValue = prevValue - textBoxValue;

                    // Warns if the running userTotalAvail, lowered at each key press, is above
                    // totalAvail. Parse failures in this block are ignored silently.
                    if (userTotalAvail > totalAvail) {
                        Utility.getLocalizationFilter("YourTotalMaxLimitExceeding");
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("YourTotalMaxLimitExceeding"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }

                } catch (Exception e) {

                }
            }
        }

    }

    /**
     * Fires before the key's character is inserted, so it reads the value as it was before the
     * edit.
     */
    private void jTextField1KeyPressed(KeyEvent evt) {

        if (jTextField1.getText().trim().length() > 0) {
            try {
                String userStorage = Utility.getUnLocalizedStringNumber(jTextField1.getText().trim());
                prevValue = Double.parseDouble(userStorage);
                // The subtraction happens on every key press, including auto-repeat. Example:
                // userTotalAvail 50 with the field at "10" drops to 40, and a second press drops
                // it to 30.
                userTotalAvail = userTotalAvail - prevValue;
            } catch (Exception e) {
                System.out.println("Exception " + e);
            }

        }
    }


    /**
     * Returns the text without its last character, so "abc" gives "ab". An empty string throws
     * StringIndexOutOfBoundsException because the end index would be -1.
     */
    public String method(String text) {
        text = text.substring(0, text.length() - 1);
        return text;
    }



    private JLabel jLabel1;
    private JLabel jLabel26;
    private JLabel jLabel3;
    private JTextField jTextField1;
    
}
