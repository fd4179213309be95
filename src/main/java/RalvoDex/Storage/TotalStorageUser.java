/*
 * Shows one row with a user's total, consumed and available storage in MB, each value next to a
 * localized caption. The constructor reads total and consumed from a UserStorageEntity as numeric
 * strings and subtracts them to get the available amount. It then formats all three with the
 * default-locale NumberFormat, using at least two fraction digits, and writes them into the value
 * labels and their tooltips.
 */
package RalvoDex.Storage;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import telnerel.LoginNew;
import telnerel.Utility;

public class TotalStorageUser extends JPanel {
    public LoginNew login;
    UserStorageEntity userStorageEntity;
    /**
     * Starts as the raw number string from the entity and is then overwritten with its formatted
     * display text.
     */
    String ConsumedStorage;
    String TotalStorage;
    /**
     * Total minus consumed, computed in float precision.
     */
    float AvailableStorage;

    public TotalStorageUser(LoginNew login,UserStorageEntity userStorageEntity) {
        this.userStorageEntity=userStorageEntity;
        this.login=login;
        // initComponents must run first, because the labels set below are only created there.
        initComponents();
        jLabel1.setText(Utility.getLocalizationFilter("TotalStorageTitle"));
        jLabel3.setText(Utility.getLocalizationFilter("ConsumedStorageTitle"));
        jLabel5.setText(Utility.getLocalizationFilter("AvailableStorageTitle"));
        
        // Tooltips reuse the localized captions with every ":" removed, so "Total:" gives the
        // tooltip "Total".
        jLabel1.setToolTipText(Utility.getLocalizationFilter("TotalStorageTitle").replace(":", ""));
        jLabel3.setToolTipText(Utility.getLocalizationFilter("ConsumedStorageTitle").replace(":", ""));
        jLabel5.setToolTipText(Utility.getLocalizationFilter("AvailableStorageTitle").replace(":", ""));
        
        // With a null entity both strings stay null and Float.parseFloat throws a
        // NullPointerException, so the constructor needs a non-null entity whose values are
        // numeric strings.
        if(userStorageEntity!=null){
            ConsumedStorage=userStorageEntity.getConsumedStorage();
            TotalStorage=userStorageEntity.getTotalStorage();
        }
        float Totalstorage=Float.parseFloat(TotalStorage);
        float ConsumedSpace=Float.parseFloat(ConsumedStorage);
        // Example: total "1024" and consumed "300.5" give an available value of 723.5.
        AvailableStorage=Totalstorage-ConsumedSpace;
        NumberFormat nf = NumberFormat.getInstance();
        // At least two fraction digits means whole numbers still show decimals, so 1024 is shown
        // as "1,024.00" in a US-style locale. Grouping and separators follow the default locale.
        nf.setMinimumFractionDigits(2);
         double consumedStorage=Double.parseDouble(ConsumedStorage);
         // The float result goes through String.valueOf before it is parsed as a double, so the
         // displayed value keeps float precision and not full double precision.
         double availableStorage=Double.parseDouble(String.valueOf(AvailableStorage));
         double total=Double.parseDouble(String.valueOf(TotalStorage));
         ConsumedStorage = nf.format(consumedStorage);
         String availableSt = nf.format(availableStorage);
         String totalSpace = nf.format(total);
         
        jLabel2.setText(totalSpace+" MB");
        jLabel2.setToolTipText(totalSpace+" MB");
        jLabel4.setText(ConsumedStorage+" MB");
        jLabel4.setToolTipText(ConsumedStorage+" MB");
        jLabel16.setText(""+availableSt+" MB");
        jLabel16.setToolTipText(""+availableSt+" MB");
    }

   
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jLabel5 = new JLabel();
        jLabel16 = new JLabel();

        setBorder(BorderFactory.createCompoundBorder());
        // Absolute layout: each caption is right-aligned just left of its value, at x = 10, 210
        // and 440, with the values at x = 70, 300 and 520. The consumed value is drawn in red and
        // the available value in green.
        setLayout(null);

        jLabel1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("Total:");
        add(jLabel1);
        jLabel1.setBounds(10, 0, 50, 40);

        jLabel2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel2.setForeground(new Color(19, 19, 19));
        jLabel2.setText("jLabel2");
        add(jLabel2);
        jLabel2.setBounds(70, 0, 130, 40);

        jLabel4.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setForeground(new Color(238, 10, 10));
        jLabel4.setText("jLabel4");
        add(jLabel4);
        jLabel4.setBounds(300, 0, 130, 40);

        jLabel3.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Consumed:");
        add(jLabel3);
        jLabel3.setBounds(210, 0, 80, 40);

        jLabel5.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText("Available:");
        jLabel5.setVerifyInputWhenFocusTarget(false);
        add(jLabel5);
        jLabel5.setBounds(440, 0, 70, 40);

        jLabel16.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel16.setForeground(new Color(97, 150, 0));
        jLabel16.setText("jLabel16");
        add(jLabel16);
        jLabel16.setBounds(520, 0, 135, 40);
    }


    private JLabel jLabel1;
    private JLabel jLabel16;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    
}
