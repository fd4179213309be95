/*
 * Shows a fixed-layout window for editing the signed-in user's saved credit card. The constructor
 * builds the widgets, fetches the card from the server through GetWalletCreditCardDetail, fills
 * the type, month and year combo boxes and preselects the stored values, then copies the name and
 * full number into the text fields. Clicking Update checks the fields on the event thread, then a
 * SwingWorker posts the edited card together with the stored profile identifiers and reports the
 * server's status message. Cancel, or a successful update, disposes the instance registered in
 * Utility.paymentInformation. The fetched card lives in cardEntity and the post's outcome in
 * result, and both are shared between these steps.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.LoginNew;
import telnerel.Utility;

public class PaymentInformation extends JFrame {
   PlainDocument document = new PlainDocument();
   LoginNew loginNew;
   /**
    * Last card parsed by GetWalletCreditCardDetail; stays null when the network check fails or
    * nothing is parsed, and supplies the profile identifiers that the update post sends back
    * unchanged.
    */
   WalletCreditCardEntity cardEntity;
   /**
    * Month entries shown in jComboBox2; index 0 is the Select placeholder, so index n is month n.
    */
   private Vector<CreditCardType> MonthList = new Vector<CreditCardType>();
   private Vector<CreditCardType> creditCardTypeList = new Vector<CreditCardType>();
   /**
    * Years listed in jComboBox3, filled in the constructor with the current year plus or minus
    * ten.
    */
   private ArrayList<Integer> YearList = new ArrayList<Integer>();
   ArrayList<WalletCreditCardEntity> GetWalletCreditCardDetailResultList = new ArrayList<WalletCreditCardEntity>();
   /**
    * Status text from the update post; written by the worker's background step and read in done(),
    * which the SwingWorker runs afterwards on the event thread.
    */
   String result;
   public PaymentInformation(LoginNew ln) {
      this.loginNew = ln;
      initComponents();
      // Localized titles replace the HTML captions set in initComponents, which is why these calls
      // must come after it.
      jLabel7.setText(Utility.getLocalizationFilter("CreditCardTypeTitle"));
      jLabel13.setText(Utility.getLocalizationFilter("NameOnCardTitle"));
      jLabel8.setText(Utility.getLocalizationFilter("CardNumberTitle"));
      jLabel9.setText(Utility.getLocalizationFilter("ExpirationMonthTitle"));
      jLabel11.setText(Utility.getLocalizationFilter("ExpirationYearTitle"));
      jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
      jLabel18.setText(Utility.getLocalizationFilter("Update"));
      jLabel17.setToolTipText(Utility.getLocalizationFilter("Cancel"));
      jLabel18.setToolTipText(Utility.getLocalizationFilter("Update"));
      // The network fetch runs synchronously here, so the window is not filled until the request
      // returns or fails; every step below reads what it produced.
      GetWalletCreditCardDetail();
      jLabel12.setVisible(false);
      // Registers this frame so the Cancel handler and the update worker can dispose it through
      // Utility.
      Utility.paymentInformation = this;
      // Caps the card number at 16 characters; because the document is set before setText below, a
      // longer stored number is rejected whole and the field stays empty.
      jTextField2.setDocument((new JTextFieldLimit(16)));
      jTextField1.setDocument(new JTextFieldLimitClass(50));
      if (creditCardTypeList != null) {
         creditCardTypeList.clear();
      }
      // Only the names are added to the combo as plain strings, so the combo holds names rather
      // than CreditCardType objects and never reads the ids.
      creditCardTypeList.addElement(new CreditCardType(0, "Select"));
      creditCardTypeList.addElement(new CreditCardType(1, "Visa"));
      creditCardTypeList.addElement(new CreditCardType(2, "Master"));
      creditCardTypeList.addElement(new CreditCardType(3, "Discover"));
      creditCardTypeList.addElement(new CreditCardType(4, "Amex"));
      for (CreditCardType s : creditCardTypeList) {
         jComboBox1.addItem(s.statusName);
      }
      // cardEntity is the last parsed entity, so its type is compared with every fetched entry; a
      // match selects the item by its string, which takes effect only when the server's CardType
      // equals one of the five names exactly, case included.
      for (int i = 0; i < GetWalletCreditCardDetailResultList.size(); i++) {
         String cardType = ""+GetWalletCreditCardDetailResultList.get(i).CardType;
         if (cardEntity.getCardType().equalsIgnoreCase(cardType)) {
            jComboBox1.setSelectedItem(cardType);
         }
      }
      if (MonthList != null) {
         MonthList.clear();
      }
      MonthList.addElement(new CreditCardType(0, "Select"));
      MonthList.addElement(new CreditCardType(1, "January"));
      MonthList.addElement(new CreditCardType(2, "February"));
      MonthList.addElement(new CreditCardType(3, "March"));
      MonthList.addElement(new CreditCardType(4, "April"));
      MonthList.addElement(new CreditCardType(5, "May"));
      MonthList.addElement(new CreditCardType(6, "June"));
      MonthList.addElement(new CreditCardType(7, "July"));
      MonthList.addElement(new CreditCardType(8, "August"));
      MonthList.addElement(new CreditCardType(9, "September"));
      MonthList.addElement(new CreditCardType(10, "October"));
      MonthList.addElement(new CreditCardType(11, "November"));
      MonthList.addElement(new CreditCardType(12, "December"));
      for (CreditCardType s : MonthList) {
         jComboBox2.addItem(s.statusName);
      }
      for (int i = 0; i < GetWalletCreditCardDetailResultList.size(); i++) {
         // CardMonth must be a whole number from 1 to 12 once whitespace is removed: because
         // Select is index 0, a stored 3 selects index 3, March, while a non-numeric value makes
         // parseInt throw out of the constructor and 13 makes setSelectedIndex throw.
         String s = GetWalletCreditCardDetailResultList.get(i).CardMonth;
         // strip all whitespace before parsing the month number
         String ss = s.replaceAll("\\s", ""); 
         int cardMonth = Integer.parseInt(ss);
         // The comparison uses the unstripped string, so the two values must match including any
         // spaces.
         if (cardEntity.getCardMonth().equalsIgnoreCase(s)) {
            jComboBox2.setSelectedIndex(cardMonth);
         }
      }
      if (YearList != null) {
         YearList.clear();
      }
      // For current year Y the list runs from Y - 10 to Y + 10, 21 entries, so a stored expiry
      // outside that window is not preselected.
      int year = Calendar.getInstance()
         .get(Calendar.YEAR);
      for (int i = year - 10; i <= year + 10; i++) {
         YearList.add(i);
      }
      // The combo mixes the Select string with Integer items, which is why the Update check
      // compares Select with the selection and the post sends an Integer year.
      jComboBox3.addItem("Select");
      for (Integer s : YearList) {
         jComboBox3.addItem(s);
      }
      for (int i = 0; i < GetWalletCreditCardDetailResultList.size(); i++) {
         // Selecting by Integer matches the Integer items added above; CardYear must parse as an
         // integer or the constructor throws.
         int cardYear = Integer.parseInt(GetWalletCreditCardDetailResultList.get(i).CardYear);
         if (cardEntity.getCardYear().equalsIgnoreCase("" + cardYear)) {
            jComboBox3.setSelectedItem(cardYear);
         }
      }
      // Covers a fetch that produced nothing; the three loops above do not run then because the
      // list is empty.
      if (cardEntity != null) {
         jTextField1.setText(cardEntity.getNameOnCard());
         jTextField2.setText(cardEntity.getCardFullNumber());
      }
   }
   /**
    * Fetches the card for the logged-in user id and rebuilds GetWalletCreditCardDetailResultList.
    * Each of the jSONObject.length() iterations reads the same GetWalletCreditCardDetailResult
    * object, so the list holds that many entries with identical values and cardEntity ends as the
    * last one. Any exception, including a missing key, is printed and stops parsing, leaving the
    * entries already added.
    */
   public void GetWalletCreditCardDetail() {
      String urlWalletCreditCardDetailList = "";
      try {
         urlWalletCreditCardDetailList = Utility.URL + "GetWalletCreditCard/Detail?Id=" + loginNew.getLogin()
            .getUserId();
         JSONObject jSONObject = null;
         // Cleared before the network check, so with no network the list stays empty and
         // cardEntity keeps its previous value, null on first construction.
         GetWalletCreditCardDetailResultList.clear();
         if (Utility.network()) {
            jSONObject = Utility.getJsonObject(urlWalletCreditCardDetailList);
            for (int i = 0; i < jSONObject.length(); i++) {
               JSONObject c = jSONObject.getJSONObject("GetWalletCreditCardDetailResult");
               cardEntity = new WalletCreditCardEntity();
               cardEntity.setARBSubscriptionId(c.getString("ARBSubscriptionId"));
               cardEntity.setCardFullNumber(c.getString("CardFullNumber"));
               cardEntity.setCardMonth(c.getString("CardMonth"));
               cardEntity.setCardNum(c.getString("CardNum"));
               cardEntity.setCardType(c.getString("CardType"));
               cardEntity.setCardYear(c.getString("CardYear"));
               cardEntity.setCustomerId(c.getString("CustomerId"));
               cardEntity.setCustomerPaymentProfileId(c.getString("CustomerPaymentProfileId"));
               cardEntity.setCustomerProfileId(c.getString("CustomerProfileId"));
               cardEntity.setEmail(c.getString("Email"));
               cardEntity.setIntuitId(c.getString("IntuitId"));
               cardEntity.setNameOnCard(c.getString("NameOnCard"));
               cardEntity.setScheduledBillingId(c.getString("ScheduledBillingId"));
               cardEntity.setSubscriptionId(c.getString("SubscriptionId"));
               cardEntity.setWalletEntryId(c.getString("WalletEntryId"));
               GetWalletCreditCardDetailResultList.add(cardEntity);
            }
         }
      } catch (Exception e) {
         System.out.println("Exception " + e);
      }
   }
   /**
    * Places every widget with absolute bounds on a null layout, so moving a field means editing
    * its setBounds and the one-pixel underline label beneath it.
    */
   @SuppressWarnings("unchecked")
   // <editor-fold defaultstate="collapsed" desc="Generated
   // Code">                          
   private void initComponents() {
      jLabel17 = new JLabel();
      jComboBox1 = new JComboBox<>();
      jLabel46 = new JLabel();
      jLabel45 = new JLabel();
      jLabel44 = new JLabel();
      jLabel43 = new JLabel();
      jLabel42 = new JLabel();
      jComboBox2 = new JComboBox<>();
      jTextField1 = new JTextField();
      jTextField2 = new JTextField();
      jLabel9 = new JLabel();
      jLabel8 = new JLabel();
      jLabel13 = new JLabel();
      jComboBox3 = new JComboBox<>();
      jLabel7 = new JLabel();
      jLabel18 = new JLabel();
      jLabel11 = new JLabel();
      jLabel12 = new JLabel();
      jLabel10 = new JLabel();
      // The window's close button does nothing; only Cancel or a successful update closes the
      // frame.
      setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
      setTitle("VALBEREX");
      setPreferredSize(new Dimension(686, 530));
      setResizable(false);
      getContentPane().setLayout(null);
      jLabel17.setBackground(new Color(240, 34, 34));
      jLabel17.setFont(new Font("Open Sans Semibold", 1, 16)); // NOI18N
      jLabel17.setForeground(new Color(255, 254, 255));
      jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel17.setText("Cancel");
      jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel17.setOpaque(true);
      jLabel17.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            jLabel17MouseClicked(evt);
         }
         public void mouseExited(MouseEvent evt) {
            jLabel17MouseExited(evt);
         }
         public void mouseEntered(MouseEvent evt) {
            jLabel17MouseEntered(evt);
         }
      });
      getContentPane().add(jLabel17);
      jLabel17.setBounds(10, 460, 140, 50);
      jComboBox1.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
      jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(110, 110, 110)));
      getContentPane().add(jComboBox1);
      jComboBox1.setBounds(10, 20, 310, 30);
      jComboBox1.getAccessibleContext().setAccessibleName("");
      jLabel46.setBackground(new Color(204, 204, 204));
      jLabel46.setFont(new Font("Tahoma", 0, 12)); // NOI18N
      jLabel46.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
      jLabel46.setOpaque(true);
      jLabel46.setRequestFocusEnabled(false);
      getContentPane().add(jLabel46);
      // One-pixel labels act as underlines: this one at y 200 sits on the bottom edge of
      // jComboBox3, which spans y 170 to 200.
      jLabel46.setBounds(10, 200, 310, 1);
      jLabel45.setBackground(new Color(51, 51, 51));
      jLabel45.setFont(new Font("Tahoma", 0, 12)); // NOI18N
      jLabel45.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
      jLabel45.setOpaque(true);
      jLabel45.setRequestFocusEnabled(false);
      getContentPane().add(jLabel45);
      // Underline for jComboBox2, whose bounds run from y 95 to 125.
      jLabel45.setBounds(340, 125, 310, 1);
      jLabel44.setBackground(new Color(204, 204, 204));
      jLabel44.setFont(new Font("Tahoma", 0, 12)); // NOI18N
      jLabel44.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
      jLabel44.setOpaque(true);
      jLabel44.setRequestFocusEnabled(false);
      getContentPane().add(jLabel44);
      // Underline for the card number field: 95 plus its height of 30 gives y 125.
      jLabel44.setBounds(10, 125, 310, 1);
      jLabel43.setBackground(new Color(204, 204, 204));
      jLabel43.setFont(new Font("Tahoma", 0, 12)); // NOI18N
      jLabel43.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
      jLabel43.setOpaque(true);
      jLabel43.setRequestFocusEnabled(false);
      getContentPane().add(jLabel43);
      // Underline for jComboBox1 on the left; jLabel42 below does the same for the name field at x
      // 340.
      jLabel43.setBounds(10, 50, 310, 1);
      jLabel42.setBackground(new Color(51, 51, 51));
      jLabel42.setFont(new Font("Tahoma", 0, 12)); // NOI18N
      jLabel42.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
      jLabel42.setOpaque(true);
      jLabel42.setRequestFocusEnabled(false);
      getContentPane().add(jLabel42);
      jLabel42.setBounds(340, 50, 310, 1);
      jComboBox2.setBackground(new Color(37, 41, 47));
      jComboBox2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
      jComboBox2.setBorder(null);
      getContentPane().add(jComboBox2);
      jComboBox2.setBounds(340, 95, 310, 30);
      jTextField1.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
      jTextField1.setForeground(new Color(255, 255, 255));
      jTextField1.setBorder(null);
      getContentPane().add(jTextField1);
      jTextField1.setBounds(340, 20, 310, 30);
      jTextField2.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
      jTextField2.setForeground(new Color(255, 255, 255));
      jTextField2.setBorder(null);
      jTextField2.addKeyListener(new KeyAdapter() {
         public void keyTyped(KeyEvent evt) {
            jTextField2KeyTyped(evt);
         }
      });
      getContentPane().add(jTextField2);
      jTextField2.setBounds(10, 95, 310, 30);
      jLabel9.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
      jLabel9.setForeground(new Color(59, 59, 59));
      jLabel9.setText("<html> Expiration Month:<span style =\" color:#EF6060;\">*<span></html>");
      getContentPane().add(jLabel9);
      jLabel9.setBounds(340, 75, 310, 20);
      jLabel8.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
      jLabel8.setForeground(new Color(59, 59, 59));
      jLabel8.setText("<html>Card number:<span style =\" color:#EF6060;\">*<span></html>");
      getContentPane().add(jLabel8);
      jLabel8.setBounds(10, 75, 310, 20);
      jLabel13.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
      jLabel13.setForeground(new Color(59, 59, 59));
      jLabel13.setText("<html> Name on card:<span style =\" color:#EF6060;\">*<span></html>");
      getContentPane().add(jLabel13);
      jLabel13.setBounds(340, 0, 310, 20);
      jComboBox3.setBackground(new Color(37, 41, 47));
      jComboBox3.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
      jComboBox3.setBorder(null);
      getContentPane().add(jComboBox3);
      jComboBox3.setBounds(10, 170, 310, 30);
      jLabel7.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
      jLabel7.setForeground(new Color(59, 59, 59));
      jLabel7.setText("<html>Credit Card Type:<span style =\" color:#EF6060;\">*<span></html>");
      getContentPane().add(jLabel7);
      jLabel7.setBounds(10, 0, 310, 20);
      jLabel18.setBackground(new Color(228, 150, 26));
      jLabel18.setFont(new Font("Open Sans Semibold", 1, 16)); // NOI18N
      jLabel18.setForeground(new Color(255, 254, 255));
      jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel18.setText("Update");
      jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
      jLabel18.setOpaque(true);
      jLabel18.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            jLabel18MouseClicked(evt);
         }
         public void mouseEntered(MouseEvent evt) {
            jLabel18MouseEntered(evt);
         }
         public void mouseExited(MouseEvent evt) {
            jLabel18MouseExited(evt);
         }
      });
      getContentPane().add(jLabel18);
      jLabel18.setBounds(160, 460, 145, 50);
      jLabel11.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
      jLabel11.setForeground(new Color(59, 59, 59));
      jLabel11.setText("<html>Expiration Year:<span style =\" color:#EF6060;\">*<span></html>");
      getContentPane().add(jLabel11);
      jLabel11.setBounds(10, 150, 310, 20);
      jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel12.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
      getContentPane().add(jLabel12);
      // Loader image over the form area, hidden by the constructor, shown while an update is
      // posted and hidden again in done().
      jLabel12.setBounds(0, 10, 690, 440);
      jLabel10.setBackground(new Color(255, 255, 255));
      jLabel10.setOpaque(true);
      jLabel10.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent evt) {
            jLabel10MouseClicked(evt);
         }
      });
      getContentPane().add(jLabel10);
      // Full-window white background, added last so that every earlier-added widget paints above
      // it.
      jLabel10.setBounds(0, 0, 690, 540);
      getAccessibleContext().setAccessibleParent(this);
      pack();
   }
   // </editor-fold>                        
   private void jLabel18MouseClicked(MouseEvent evt) { // GEN-FIRST:event_jLabel18MouseClicked
      // Checks run in order and stop at the first failure: the name must not be blank, a card type
      // must be chosen, then a month, then a year. The card number is checked only after those pass.
      if (jTextField1.getText()
         .trim()
         .length() < 1) {
         Utility.getLocalizationFilter("FieldsCantBeEmpty");
         AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCantBeEmpty"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
      } else if ((jComboBox1
         .getSelectedItem()
         .equals("")) || (jComboBox1
         .getSelectedItem()
         .equals("Select"))) {
         jComboBox1.setSelectedItem("Select");
         Utility.getLocalizationFilter("CreditCardTypeRequired");
         AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("CreditCardTypeRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
      } else if ((jComboBox2
         .getSelectedItem()
         .equals("")) || (jComboBox2
         .getSelectedItem()
         .equals("Select"))) {
         jComboBox2.setSelectedItem("Select");
         Utility.getLocalizationFilter("MonthRequired");
         AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("MonthRequired"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
      } else if ("Select".equals(jComboBox3.getSelectedItem())) {
         AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("FieldsCantBeEmpty"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
      }
      else {
         String cardNum = jTextField2
            .getText();
         // Digits only and at least one of them, so an empty field fails; 0042 passes while
         // 0042-17 or a trailing space fails. The length is already capped at 16 by the field's
         // document.
         if (!cardNum.matches("^[0-9]+$")) {
            Utility.getLocalizationFilter("PleaseEnterValidDetails");
            AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidDetails"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
         } else {
            /*
             * background Thread Start
             */
            new SwingWorker<Void, String>() {
               // Builds the request from the edited fields plus the identifiers kept from the
               // fetched cardEntity; any exception, including a null cardEntity after a failed
               // fetch, becomes the localized save error in result.
               protected Void doInBackground() throws Exception {
                  jLabel12.setVisible(true);
                  try {
                     JSONObject object = new JSONObject();
                     object.put("IntuitId", cardEntity.getIntuitId());
                     object.put("CustomerId", loginNew.getLogin()
                        .getUserId());
                     object.put("SubscriptionId", cardEntity.getSubscriptionId());
                     // Sends the selected index, which equals the month number because Select sits
                     // at index 0 and the checks above exclude it; March gives 3.
                     object.put("CardMonth", jComboBox2
                        .getSelectedIndex());
                     object.put("CardNum", jTextField2
                        .getText());
                     object.put("CardType", jComboBox1
                        .getSelectedItem());
                     // Sends the chosen Integer year item, never Select, since that case stopped
                     // earlier.
                     object.put("CardYear", jComboBox3
                        .getSelectedItem());
                     object.put("ScheduledBillingId", cardEntity.getScheduledBillingId());
                     object.put("NameOnCard", jTextField1
                        .getText());
                     object.put("WalletEntryId", cardEntity.getWalletEntryId());
                     object.put("CustomerProfileId", cardEntity.getCustomerProfileId());
                     object.put("CustomerPaymentProfileId", cardEntity.getCustomerPaymentProfileId());
                     object.put("ARBSubscriptionId", cardEntity.getARBSubscriptionId());
                     object.put("Email", cardEntity.getEmail());
                     JSONObject jsonObject = new JSONObject();
                     // The server reply is parsed and its StatusMsg becomes result; a reply
                     // without that key falls to the inner catch and gets the same localized error
                     // as a failed post.
                     jsonObject = Utility.getJsonObjectFromString(Utility.postCreditCardjsonToServer(object));
                     try {
                        result = jsonObject.getString("StatusMsg");
                     } catch (JSONException ex) {
                        System.out.println("Exception " + ex);
                        result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                     }
                  } catch (Exception e) {
                     System.out.println("Exception " + e);
                     result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
                  }
                  return null;
               }
               // Runs on the event thread after doInBackground: success closes the window through
               // the registered instance, failure shows the invalid-details warning, and any other
               // text, such as a server message or the save error, is shown as is with the loader
               // hidden.
               protected void done() {
                  // Compares without regard to case, so SUCCESS also closes the window.
                  if ("success".equalsIgnoreCase(result)) {
                     jLabel12.setVisible(false);
                     Utility.getLocalizationFilter("PaymentInformationSuccessfullyUpdated");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PaymentInformationSuccessfullyUpdated"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                     jLabel12.setVisible(false);
                     Utility.paymentInformation.dispose();
                  } else if ("failure".equalsIgnoreCase(result)) {
                     jLabel12.setVisible(false);
                     Utility.getLocalizationFilter("PleaseEnterValidDetails");
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterValidDetails"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                  } else {
                     AlertPopUpMessageBox.showMessageDialog(Utility.parent, result, Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                     jLabel12.setVisible(false);
                  }
               }
            }.execute();
            /*
             * Background Thread end
             */
         }
      }
   } // GEN-LAST:event_jLabel18MouseClicked
   private void jLabel18MouseEntered(MouseEvent evt) { // GEN-FIRST:event_jLabel18MouseEntered
      // Lightens the Update label while hovered; the exit handler restores the color set in
      // initComponents.
      jLabel18.setBackground(new Color(244, 167, 44));
   } // GEN-LAST:event_jLabel18MouseEntered
   private void jLabel18MouseExited(MouseEvent evt) { // GEN-FIRST:event_jLabel18MouseExited
      jLabel18.setBackground(new Color(228, 150, 26));
   } // GEN-LAST:event_jLabel18MouseExited
   private void jLabel17MouseEntered(MouseEvent evt) { // GEN-FIRST:event_jLabel17MouseEntered
      // Lightens the Cancel label while hovered; the exit handler restores its original red.
      jLabel17.setBackground(new Color(250, 59, 59));
   } // GEN-LAST:event_jLabel17MouseEntered
   private void jLabel17MouseExited(MouseEvent evt) { // GEN-FIRST:event_jLabel17MouseExited
      jLabel17.setBackground(new Color(240, 34, 34));
   } // GEN-LAST:event_jLabel17MouseExited
   private void jLabel17MouseClicked(MouseEvent evt) { // GEN-FIRST:event_jLabel17MouseClicked
      // Disposes the instance the constructor registered in Utility, which is this frame unless a
      // newer PaymentInformation has been built since.
      Utility.paymentInformation.dispose();
   } // GEN-LAST:event_jLabel17MouseClicked
   /**
    * Typing into the card number needs no handling here; the JTextFieldLimit document bounds its
    * length and Update checks its digits.
    */
   private void jTextField2KeyTyped(
      KeyEvent evt) { // GEN-FIRST:event_jTextField2KeyTyped            
   } // GEN-LAST:event_jTextField2KeyTyped
   private void jLabel10MouseClicked(MouseEvent evt) { // GEN-FIRST:event_jLabel10MouseClicked
   } // GEN-LAST:event_jLabel10MouseClicked
     // Variables declaration - do not modify //GEN-BEGIN:variables           
   private JComboBox jComboBox1;
   private JComboBox jComboBox2;
   /**
    * Raw type lets this combo hold both the Select string and Integer years.
    */
   private JComboBox jComboBox3;
   private JLabel jLabel10;
   private JLabel jLabel11;
   /**
    * Loader overlay toggled around the update post.
    */
   private JLabel jLabel12;
   private JLabel jLabel13;
   /**
    * Cancel button drawn as an opaque label with mouse handlers.
    */
   private JLabel jLabel17;
   /**
    * Update button drawn as an opaque label; clicking it runs the checks and the post.
    */
   private JLabel jLabel18;
   private JLabel jLabel42;
   private JLabel jLabel43;
   private JLabel jLabel44;
   private JLabel jLabel45;
   private JLabel jLabel46;
   private JLabel jLabel7;
   private JLabel jLabel8;
   private JLabel jLabel9;
   private JTextField jTextField1;
   private JTextField jTextField2;
   // End of
   // variables
   // declaration       
   /**
    * Document that caps the number of characters in a text field.
    */
   class JTextFieldLimit extends PlainDocument {
      /**
       * Largest total number of characters the document will hold.
       */
      private int limit;
      JTextFieldLimit(int limit) {
         super();
         this.limit = limit;
      }
      /**
       * The boolean argument is not stored, so this constructor behaves like the one-argument one.
       */
      JTextFieldLimit(int limit, boolean upper) {
         super();
         this.limit = limit;
      }
      /**
       * Accepts an insertion only when the whole string fits: with limit 16 and 15 characters
       * present, pasting 2 digits inserts nothing rather than one. A null string is ignored.
       */
      public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
         if (str == null) return;
         if ((getLength() + str.length()) <= limit) {
            super.insertString(offset, str, attr);
         }
      }
   }
   /**
    * Pairs an id with a display name; toString returns the name, and the constructor reads
    * statusName directly when filling the combos.
    */
   class CreditCardType {
      /**
       * @param id
       * @param statusName
       */
      public CreditCardType(int id, String statusName) {
         super();
         this.id = id;
         this.statusName = statusName;
      }
      /**
       * @return the id
       */
      public int getId() {
         return id;
      }
      public String getDescription() {
         return statusName;
      }
      /**
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         return statusName;
      }
      /**
       * Matches the entry's position in its list, 0 for the Select placeholder.
       */
      private int id;
      private String statusName;
   }
}
