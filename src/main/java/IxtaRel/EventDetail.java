/*
 * Shows one calendar event as a read-only 650 by 108 panel, with fixed captions and, beside them,
 * the event's start time, end time, info, type and description. The constructor lays out the
 * labels first and then overwrites their placeholder texts with values from the
 * CalendarDetailEntity. Long info and description text is shortened, and the full text moves into
 * a tooltip. The file also holds a static helper that posts a JSON object to the server's
 * Expense/SentForApproval endpoint and returns the response body as text; it shares no state with
 * the panel.
 */
package IxtaRel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.Utility;

public class EventDetail extends JPanel {

    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
      private JLabel jLabel13;
        private JLabel jLabel14;


    private JLabel jLabel5;

    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;

    String EventStartTime;
    String EventEndTime;
    String EventInfo;
    String EventType;
    String EventDesc;
    CalendarDetailEntity calendarDetailEntity;
    public LoginNew login;

   private JLabel jLabel6;

    /**
     * With a null entity all five strings stay null and the value labels get null text.
     */
    public EventDetail(LoginNew loginNew,CalendarDetailEntity calendarDetailEntity) {

        this.calendarDetailEntity = calendarDetailEntity;
        this.login=loginNew;
        initComponents();

        if (calendarDetailEntity != null) {

            EventInfo = calendarDetailEntity.getEventInfo();
            EventType = calendarDetailEntity.getEventType();
            EventDesc = calendarDetailEntity.getEventDesc();
            EventEndTime = calendarDetailEntity.getEventEndTime();
            EventStartTime = calendarDetailEntity.getEventStartTime();
           


        }

    jLabel10.setText(EventStartTime);
    jLabel12.setText(EventEndTime);
    jLabel13.setText(EventType);

       // Info of 40 or more characters is cut by Utility.truncateText to 40, and the full text
       // goes into a 250-wide HTML tooltip; shorter or null info gets no tooltip.
       if (EventInfo == null || EventInfo.length() < 40) {
            jLabel11.setText(EventInfo);
        } else {
            jLabel11.setToolTipText("<html><p width=\"250\">" + EventInfo + "</p></html>");
            jLabel11.setText(Utility.truncateText(EventInfo, 40));
        }

 // Descriptions use a 100-character limit and a 550px tooltip, matching jLabel14's 550-pixel
 // width.
 if (EventDesc == null || EventDesc.length() < 100) {
            jLabel14.setText(EventDesc);
        } else {
            jLabel14.setToolTipText("<html><p width=\"550px\">" + EventDesc + "</p></html>");
            jLabel14.setText(Utility.truncateText(EventDesc, 100));
        }
    }

    /**
     * The layout is null: captions sit at x 10 or 350 and values at x 100 or 430, on rows at y 17,
     * 47 and 77, 30 pixels apart. The value labels' first texts are placeholders that the
     * constructor replaces.
     */
    private void initComponents() {

        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();

        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        setPreferredSize(new java.awt.Dimension(650, 108));
        setLayout(null);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setText("Start Time:");
        add(jLabel5);
        jLabel5.setBounds(10, 17, 85, 20);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(90, 90, 90));
        jLabel10.setText("Start Time:");
        add(jLabel10);
        jLabel10.setBounds(100, 17, 240, 20);

        jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel6.setText("End Time:");
        add(jLabel6);
        jLabel6.setBounds(350, 17, 70, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setText("Event Info:");
        add(jLabel7);
        jLabel7.setBounds(10, 47, 70, 20);

        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel8.setText("Type:");
        add(jLabel8);
        jLabel8.setBounds(350, 47, 50, 20);

        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel9.setText("Description:");
        add(jLabel9);
        jLabel9.setBounds(10, 77, 80, 20);

        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(90, 90, 90));
        jLabel11.setText("Event Info:");
        add(jLabel11);
        jLabel11.setBounds(100, 47, 240, 20);

        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(90, 90, 90));
        jLabel12.setText("jLabel10");
        add(jLabel12);
        jLabel12.setBounds(430, 17, 220, 20);

        jLabel13.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(90, 90, 90));
        jLabel13.setText("jLabel10");
        add(jLabel13);
        jLabel13.setBounds(430, 47, 230, 20);

        jLabel14.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(90, 90, 90));
        jLabel14.setText("--");
        add(jLabel14);
        jLabel14.setBounds(100, 77, 550, 20);
    }

  /**
   * Returns the response body decoded as UTF-8. It returns null when there is no network or any
   * step throws, including an error status that makes getInputStream throw.
   */
  public static String sendExpenseForApproval(JSONObject e) {

        String result = null;

        try {

           if (Utility.network()) {

                HttpURLConnection connection = null;

                URL url = new URL(Utility.URL + "Expense/SentForApproval");

                connection = (HttpURLConnection) url.openConnection();
                // Both headers declare JSON, and setDoOutput(true) must come before
                // getOutputStream is used to write the POST body.
                connection.setRequestProperty("Content-Type","application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setUseCaches(false);

// Output
                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
                // The JSON is sent encoded as UTF-8.
                wr.write(e.toString().getBytes("UTF-8"));
                wr.flush();
                wr.close();

// Input
                InputStream is = connection.getInputStream();
                // rd is never read from; closing it at the end also closes the connection's input
                // stream.
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                // Without Content-Length (-1) the body is read until the stream ends.
                int len = connection.getContentLength();
                byte[] responseData = null;

                    DataInputStream dis = new DataInputStream(is);
                    // With a known length, readFully reads exactly that many bytes and throws if
                    // the stream ends early; the catch then leaves result null. Otherwise the loop
                    // copies 4096-byte chunks until read returns -1. A Content-Length of 0 yields
                    // an empty string.
                    if (len >= 0) {
                        responseData = new byte[len];
                        dis.readFully(responseData);
                    } else {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = dis.read(buf)) != -1) {
                            bos.write(buf, 0, n);
                        }
                        responseData = bos.toByteArray();
                    }
                    result = new String(responseData, "UTF-8");
                rd.close();
            }
        } catch (Exception e1) {
            System.out.println("Exception " + e1);
        }
        return  result;
        }

}
