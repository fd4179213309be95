package telnerel;

import Dashboard.DashBoard;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.net.URI;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/** Tells of a newer version: download it from the configured link, or be reminded later. */
public class CustomDialog extends javax.swing.JDialog {

    public CustomDialog(DashBoard owner) {
        super(owner, "Update available", true);
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.white);
        JLabel text = new JLabel("<html>" + "A new version of this application is available." + "</html>");
        text.setFont(new Font("Myriad Pro", 0, 14));
        getContentPane().add(text);
        text.setBounds(20, 15, 360, 40);
        JTextField link = new JTextField(owner.url);
        link.setEditable(false);
        getContentPane().add(link);
        link.setBounds(20, 60, 360, 26);
        JButton download = new JButton("Download");
        download.addActionListener(e -> {
            try {
                Desktop.getDesktop().browse(new URI(owner.url));
                dispose();
            } catch (Exception ex) {
                link.selectAll();
                link.requestFocus();
            }
        });
        getContentPane().add(download);
        download.setBounds(20, 100, 170, 32);
        JButton later = new JButton("Remind me later");
        later.addActionListener(e -> {
            Utility.loginNew.isRemind = true;
            dispose();
        });
        getContentPane().add(later);
        later.setBounds(210, 100, 170, 32);
        setSize(400, 180);
        setLocationRelativeTo(owner);
    }
}
