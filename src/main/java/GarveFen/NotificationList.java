/*
 * Loads the user's notifications in the constructor, on whatever thread builds it, so the HTTP
 * call blocks that thread. It keeps only each message and its posted date and time. If the request
 * yields nothing or the network is down, a red "No Record Found" label fills the pane instead of a
 * list.
 */
package GarveFen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import org.json.JSONArray;
import org.json.JSONObject;
import telnerel.LoginNew;
import telnerel.SelectorPanel;
import telnerel.Utility;
import valberex.NotificationEntity;

/**
 * The user's notifications, newest first: one collapsible NotificationHeader a notification, the
 * full message inside. Only its content pane is shown, inside NotificationClass.
 */
public class NotificationList extends javax.swing.JFrame {

    LoginNew login;
    ArrayList<NotificationEntity> notificationList = new ArrayList<>();

    public NotificationList(LoginNew login) {
        this.login = login;
        // BorderLayout lets the single child, either the list or the label, fill the whole pane.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().setBackground(Color.white);
        setPreferredSize(new Dimension(686, 530));
        if (Utility.network()) {
            // optJSONArray returns null instead of throwing when the key is missing.
            JSONArray rows = Utility.getJsonObject(Utility.URL + "Notification/List?userId=" + login.getLogin().getUserId()
                    + "&companyId=" + login.getLogin().getCompanyId()).optJSONArray("NotificationList");
            // The null test in the loop condition turns a missing array into zero iterations,
            // which leads to the no-record label.
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject c = rows.getJSONObject(i);
                NotificationEntity entity = new NotificationEntity();
                entity.setMessage(c.getString("Message"));
                entity.setPostedDate(c.getString("PostedDate"));
                entity.setPostedTime(c.getString("PostedTime"));
                notificationList.add(entity);
            }
        }
        if (notificationList.isEmpty()) {
            javax.swing.JLabel none = new javax.swing.JLabel("No Record Found", SwingConstants.CENTER);
            none.setFont(new java.awt.Font("Myriad Pro", 0, 18));
            none.setForeground(Color.red);
            getContentPane().add(none, BorderLayout.CENTER);
            // Returning here leaves the label as the pane's only content.
            return;
        }
        getContentPane().add(new SelectorPanel<>(notificationList, (entity, i) -> {
            JTextArea message = new JTextArea(entity.getMessage());
            message.setLineWrap(true);
            message.setWrapStyleWord(true);
            message.setEditable(false);
            message.setFont(new java.awt.Font("Myriad Pro", 0, 14));
            message.setBorder(javax.swing.BorderFactory.createEmptyBorder(16, 12, 6, 6));
            // The preferred size is fixed at 640x70, so every row has the same height whatever the
            // message length.
            message.setPreferredSize(new Dimension(640, 70));
            // The message text also serves as the header's title, and "" fills the two other text
            // arguments.
            return new NotificationHeader(message, entity.getMessage(), "", i, "", login, entity);
        }), BorderLayout.CENTER);
    }
}
