package Valberex_Settings;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import TeldaZo.ManageSubscription;
import TeldaZo.PaymentInformation;
import screencapture.MultiscreenSetting;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * The settings pop-up: tab ScreenSetting chooses the display that screenshots capture, tab
 * Language the language of the screens' text, numbers, dates and the date pickers.
 */
public class Settings_PopUp extends javax.swing.JDialog {

    LoginNew login;

    public Settings_PopUp(LoginNew login) {
        Utility.settingsPopup = this;
        this.login = login;
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel(Utility.getLocalizationFilter("ScreenSetting"), JLabel.CENTER);
        jLabel2 = new JLabel(Utility.getLocalizationFilter("Language"), JLabel.CENTER);
        jPanel1 = new JPanel(new CardLayout());
        jComboBox1 = new JComboBox<>();

        setTitle("Settings");
        setResizable(false);
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.white);

        for (final JLabel tab : new JLabel[]{jLabel1, jLabel2}) {
            tab.setFont(new Font("Myriad Pro", 0, 16));
            tab.setOpaque(true);
            tab.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            tab.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    showTab(tab == jLabel1 ? "screen" : "language");
                }
            });
            getContentPane().add(tab);
        }
        jLabel1.setBounds(10, 10, 214, 40);
        jLabel2.setBounds(224, 10, 214, 40);

        jPanel1.add(new MultiscreenSetting(login).getContentPane(), "screen");
        JPanel language = new JPanel(null);
        language.setBackground(Color.white);
        for (int i = 0; i < Utility.loginNew.jComboBox1.getItemCount(); i++) {
            jComboBox1.addItem(Utility.loginNew.jComboBox1.getItemAt(i));
        }
        jComboBox1.setSelectedIndex(Utility.loginNew.jComboBox1.getSelectedIndex());
        jComboBox1.addActionListener(evt -> Utility.loginNew.jComboBox1.setSelectedIndex(jComboBox1.getSelectedIndex()));
        language.add(jComboBox1);
        jComboBox1.setBounds(20, 30, 380, 30);
        jPanel1.add(language, "language");
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 50, 428, 330);
        // The company's administrator also reaches the subscription and its payment card here.
        if (login.getLogin().getUserType().equalsIgnoreCase("CA")) {
            link("Manage Subscription", 10, () -> new ManageSubscription(login).setVisible(true));
            link("Payment Information", 224, () -> new PaymentInformation(login).setVisible(true));
        }
        showTab("screen");
        setSize(454, 460);
    }

    private void link(String text, int x, Runnable open) {
        JLabel link = new JLabel("<html><u>" + text + "</u></html>", JLabel.CENTER);
        link.setFont(new Font("Myriad Pro", 0, 14));
        link.setForeground(new Color(51, 126, 25));
        link.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        link.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                open.run();
            }
        });
        getContentPane().add(link);
        link.setBounds(x, 388, 214, 30);
    }

    private void showTab(String name) {
        ((CardLayout) jPanel1.getLayout()).show(jPanel1, name);
        jLabel1.setBackground(name.equals("screen") ? new Color(55, 55, 55) : Color.white);
        jLabel1.setForeground(name.equals("screen") ? Color.white : new Color(55, 55, 55));
        jLabel2.setBackground(name.equals("screen") ? Color.white : new Color(55, 55, 55));
        jLabel2.setForeground(name.equals("screen") ? new Color(55, 55, 55) : Color.white);
    }

    public static JLabel jLabel1;
    public static JLabel jLabel2;
    private JPanel jPanel1;
    private JComboBox<String> jComboBox1;
}
