package Valberex_Settings;

import java.awt.Color;
import java.awt.Font;
import javax.swing.JRadioButton;
import telnerel.LoginNew;

/** One display in the screenshot settings: its radio button, captioned "Display N". */
public class Screen extends javax.swing.JPanel {

    LoginNew login;

    public Screen(LoginNew login, String name, JRadioButton button) {
        this.login = login;
        setLayout(null);
        setBackground(Color.white);
        button.setText(name);
        button.setFont(new Font("Myriad Pro", 0, 14));
        button.setBackground(Color.white);
        add(button);
        button.setBounds(10, 10, 380, 30);
    }
}
