package EvvaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Tickets and my tickets, driven from the Ticketing module's tabs. */
class TicketingJobsTest {

    static LoginNew login;
    static Store store;
    static TicketingClass ticketing;

    @BeforeAll
    static void openTicketing() {
        login = StandIn.signIn("admin@example.com", "admin123");
        store = StandIn.server().store;
        Ui.onEdt(() -> ticketing = new TicketingClass(login));
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

    /** Runs action and returns the text of the message pop-up it opens, closing it with Ok. */
    static String alert(Runnable action) {
        CompletableFuture<String> message = CompletableFuture.supplyAsync(() -> {
            Dialog d = Ui.dialogWith("Ok");
            String shown = Ui.all(d, JLabel.class).stream().map(JLabel::getText)
                    .filter(t -> t != null && t.startsWith("<html>")).findFirst().orElse("");
            Ui.click(Ui.withText(d, "Ok"));
            return shown.replaceAll("<[^>]*>", "");
        });
        action.run();
        try {
            return message.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void tab(String name) {
        Ui.click(Ui.withText(ticketing, name));
    }

    /** The subjects of the shown rows, once rows are there and the loaders are hidden. */
    static List<String> subjects(Class<? extends Component> card) {
        Ui.waitFor(() -> !Ui.all(TicketingClass.jPanel1, card).isEmpty() && !TicketList.jLabel8.isVisible()
                && !(Utility.myTicketList != null && MyTicketList.jLabel8.isVisible()));
        return Ui.all(TicketingClass.jPanel1, card).stream().map(h -> Ui.<TicketEntity>field(h, "ticketEntity").getSubject())
                .collect(Collectors.toList());
    }

    static void set(Object form, String field, String value) {
        Ui.onEdt(() -> Ui.<JTextComponent>field(form, field).setText(value));
    }

    static void fillTicket(Object form, String subject) {
        Ui.onEdt(() -> {
            Ui.<JComboBox<?>>field(form, "jComboBox1").setSelectedItem("Support");
            Ui.<JComboBox<?>>field(form, "jComboBox2").setSelectedItem("High");
        });
        set(form, "jTextField1", subject);
        set(form, "jTextArea1", "Details of " + subject);
    }

    static MyTicketHeader myRow(String subject) {
        return Ui.all(TicketingClass.jPanel1, MyTicketHeader.class).stream()
                .filter(h -> Ui.<TicketEntity>field(Ui.all(h, MyTicket.class).get(0), "ticketEntity").getSubject().equals(subject))
                .findFirst().orElseThrow();
    }

    static JSONObject ticket(String subject) {
        return store.find("Ticket", "Subject", subject);
    }

    @Test
    void listSearchAndDeleteTickets() {
        Ui.onEdt(() -> ticketing.subModuleCheck("Ticket List"));
        assertTrue(subjects(Ticket.class).containsAll(List.of("Printer is offline", "Mail quota reached")));
        set(Utility.ticketList, "jTextField1", "Printer");
        Ui.click(Ui.field(Utility.ticketList, "jLabel5"));
        assertEquals(List.of("Printer is offline"), subjects(Ticket.class));

        store.table("Ticket").add(new JSONObject(ticket("Mail quota reached").toMap()).put("TicketId", "903").put("TicketNumber", "903")
                .put("Subject", "Old request"));
        set(Utility.ticketList, "jTextField1", "Old request");
        Ui.click(Ui.field(Utility.ticketList, "jLabel5"));
        subjects(Ticket.class);
        Ui.click(Ui.all(Ui.all(TicketingClass.jPanel1, TicketHeader.class).get(0), JCheckBox.class).stream()
                .filter(b -> b.getX() == 10).findFirst().orElseThrow());
        Ui.answer(text("Yes"));
        assertEquals(text("recordDeleted"), alert(() -> Ui.click(TicketList.jLabel7)));
        assertEquals(null, ticket("Old request"));
        TicketList.searchTicket = "";
    }

    @Test
    void ticketListPagesByTheTenRowsItShows() {
        subjects(Ticket.class);
        int seeded = store.where("Ticket", "CompanyId", "1").size();
        for (int i = seeded; i < 11; i++) {
            store.table("Ticket").add(new JSONObject(ticket("Mail quota reached").toMap()).put("TicketId", String.valueOf(800 + i))
                    .put("TicketNumber", String.valueOf(800 + i)).put("Subject", "Paged request " + i).put("CreatedBy", "2"));
        }
        try {
            Ui.onEdt(() -> ticketing.subModuleCheck("Ticket List"));
            Ui.waitFor(() -> subjects(Ticket.class).size() == 10);
            Ui.click(Ui.field(Utility.ticketList, "jLabel14"));
            Ui.waitFor(() -> subjects(Ticket.class).size() == 1);
        } finally {
            store.table("Ticket").removeIf(t -> t.getString("Subject").startsWith("Paged request"));
        }
    }

    @Test
    void addTicketThenViewItsThreadReplyAndAttachments() throws Exception {
        Ui.onEdt(() -> ticketing.subModuleCheck("Add Ticket"));
        AddTicket form = Utility.addTicket;
        fillTicket(form, "");
        assertEquals(text("SubjectRequired"), alert(() -> Ui.click(Ui.field(form, "jLabel10"))));
        fillTicket(form, "Screen flickers");
        assertEquals(text("TicketsavedMessage"), alert(() -> Ui.click(Ui.field(form, "jLabel10"))));
        assertEquals("2", ticket("Screen flickers").getString("DepartmentId"));
        assertTrue(subjects(Ticket.class).contains("Screen flickers"));

        // The thread: the created comment, then a reply through the Reply screen.
        Ticket card = Ui.all(TicketingClass.jPanel1, Ticket.class).stream()
                .filter(t -> Ui.<TicketEntity>field(t, "ticketEntity").getSubject().equals("Screen flickers")).findFirst().orElseThrow();
        Ui.click(Ui.field(card, "jLabel16"));
        Ui.waitFor(() -> Ui.all(TicketingClass.jPanel1, TicketDetail.class).size() == 1);
        Ui.waitFor(() -> Ui.<JLabel>field(Utility.ticketDetailList, "jLabel20").isEnabled());
        Ui.click(Ui.field(Utility.ticketDetailList, "jLabel20"));
        JTextArea reply = Ui.all(TicketingClass.jPanel1, JTextArea.class).get(0);
        Component save = Ui.withText(TicketingClass.jPanel1, text("Save"));
        assertEquals(text("DescriptionRequired"), alert(() -> Ui.click(save)));
        Ui.onEdt(() -> reply.setText("Restarted it, still flickers"));
        assertEquals(text("Ticketreplymessage"), alert(() -> Ui.click(save)));
        List<JSONObject> thread = store.where("TicketComment", "TicketId", ticket("Screen flickers").getString("TicketId"));
        assertEquals(List.of("TICKET_CREATED", "TICKET_REPLY_SENT"), thread.stream().map(c -> c.getString("Message")).collect(Collectors.toList()));

        // Attachments added with a ticket are listed under its card, their image served back.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        JSONObject withImage = new JSONObject().put("CompanyId", "1").put("DepartmentId", 2).put("PriorityId", 1).put("TicketId", "0")
                .put("Subject", "Broken hinge").put("Description", "See photo").put("CreatedBy", "1").put("Attachment", new JSONArray()
                        .put(new JSONObject().put("Id", 1).put("FileName", "hinge.png").put("Attachment", java.util.Base64.getEncoder().encodeToString(png.toByteArray())).put("ContentType", "image/jpeg")));
        Utility.postAddEditChannel(withImage, "Ticket");
        Ui.onEdt(() -> ticketing.subModuleCheck("Ticket List"));
        subjects(Ticket.class);
        Ticket hinge = Ui.all(TicketingClass.jPanel1, Ticket.class).stream()
                .filter(t -> Ui.<TicketEntity>field(t, "ticketEntity").getSubject().equals("Broken hinge")).findFirst().orElseThrow();
        assertEquals(List.of(), Ui.addedOffTheEventThread(TicketAttachment.class, () -> {
            Ui.click(Ui.field(hinge, "jLabel30"));
            Ui.waitFor(() -> Ui.all(TicketingClass.jPanel1, TicketAttachment.class).size() == 1);
        }));
        Ui.waitFor(() -> Ui.all(Ui.all(TicketingClass.jPanel1, TicketAttachment.class).get(0), JLabel.class).stream()
                .anyMatch(l -> l.getIcon() != null && l.getIcon().getIconWidth() == 180));

        // In the thread, the comment's attachment downloads into the folder the user picks.
        Ui.click(Ui.field(hinge, "jLabel16"));
        Ui.waitFor(() -> Ui.all(TicketingClass.jPanel1, TicketDetail.class).size() == 1);
        java.io.File folder = java.nio.file.Files.createTempDirectory("download").toFile();
        boolean[] askedOnTheEventThread = new boolean[1];
        new Thread(() -> {
            javax.swing.JFileChooser chooser = Ui.all(Ui.dialogWith("Save"), javax.swing.JFileChooser.class).get(0);
            Ui.onEdt(() -> {
                // The chooser is open inside the event thread's own showOpenDialog call.
                askedOnTheEventThread[0] = java.util.Arrays.stream(Thread.currentThread().getStackTrace())
                        .anyMatch(f -> f.getMethodName().equals("showOpenDialog"));
                chooser.setSelectedFile(folder);
                chooser.approveSelection();
            });
        }).start();
        assertEquals("Downloaded SuccessFully", alert(() -> Ui.click(Ui.field(Ui.all(TicketingClass.jPanel1, TicketDetail.class).get(0), "jLabel6"))));
        assertTrue(askedOnTheEventThread[0]);
        assertArrayEquals(png.toByteArray(), java.nio.file.Files.readAllBytes(new java.io.File(folder, "hinge.png").toPath()));
    }

    @Test
    void replyWhileTheServiceIsDownIsNotReportedAsSent() throws Exception {
        Ui.onEdt(() -> ticketing.subModuleCheck("Ticket List"));
        subjects(Ticket.class);
        Ticket card = Ui.all(TicketingClass.jPanel1, Ticket.class).stream()
                .filter(t -> Ui.<TicketEntity>field(t, "ticketEntity").getSubject().equals("Printer is offline")).findFirst().orElseThrow();
        Ui.click(Ui.field(card, "jLabel16"));
        Ui.waitFor(() -> Ui.<JLabel>field(Utility.ticketDetailList, "jLabel20").isEnabled());
        Ui.click(Ui.field(Utility.ticketDetailList, "jLabel20"));
        Ui.onEdt(() -> Ui.all(TicketingClass.jPanel1, JTextArea.class).get(0).setText("Still offline"));
        int port = new java.net.URL(Utility.URL).getPort();
        StandIn.server().stop();
        try {
            assertEquals(text("Internetconnectionisnotavailable"), alert(() -> Ui.click(Ui.withText(TicketingClass.jPanel1, text("Save")))));
        } finally {
            StandIn.server().start(port);
        }
    }

    @Test
    void addTicketOfflineThenSyncFromTheParentWindow() throws Exception {
        Ui.onEdt(() -> ticketing.subModuleCheck("Add Ticket"));
        AddTicket form = Utility.addTicket;
        int port = new java.net.URL(Utility.URL).getPort();
        StandIn.server().stop();
        try {
            fillTicket(form, "Offline request");
            assertEquals(text("TicketsavedMessage"), alert(() -> Ui.click(Ui.field(form, "jLabel10"))));
            assertTrue(Utility.SyncEnable());
            assertTrue(subjects(Ticket.class).contains("Offline request"));
            // In Svenska the status search's placeholder lets the queued ticket through too.
            Ui.onEdt(() -> Ui.<JComboBox<?>>field(login, "jComboBox1").setSelectedItem("Svenska"));
            Ui.onEdt(() -> Ui.<JComboBox<?>>field(Utility.ticketList, "jComboBox1").setSelectedItem("Status"));
            Ui.click(Ui.field(Utility.ticketList, "jLabel5"));
            assertTrue(subjects(Ticket.class).contains("Offline request"));
        } finally {
            Ui.onEdt(() -> Ui.<JComboBox<?>>field(login, "jComboBox1").setSelectedIndex(0));
            TicketList.selectedOptions = "";
            StandIn.server().start(port);
        }
        telnerel.Parent[] parent = new telnerel.Parent[1];
        Ui.onEdt(() -> parent[0] = new telnerel.Parent(login, "Ticketing"));
        Ui.answer(text("Yes"));
        Ui.click(Ui.field(parent[0], "jLabel5"));
        Ui.waitFor(() -> ticket("Offline request") != null && !Utility.SyncEnable());
        // The queue is emptied before the list is rebuilt; the sync icon goes when the sync is done.
        Ui.waitFor(() -> !Ui.<JLabel>field(parent[0], "jLabel5").isVisible());
    }

    @Test
    void myTicketNotSavedWhileTheServiceIsDown() throws Exception {
        Ui.onEdt(() -> ticketing.subModuleCheck("My Tickets"));
        subjects(MyTicket.class);
        Ui.click(Ui.field(Utility.myTicketList, "jLabel6"));
        Ui.onEdt(() -> {
            for (JComboBox<?> combo : Ui.all(TicketingClass.jPanel1, JComboBox.class)) {
                combo.setSelectedItem("Support");
                combo.setSelectedItem("Low");
            }
            Ui.all(TicketingClass.jPanel1, javax.swing.JTextField.class).get(0).setText("Mouse lags");
            Ui.all(TicketingClass.jPanel1, JTextArea.class).get(0).setText("Pointer lags");
        });
        int port = new java.net.URL(Utility.URL).getPort();
        StandIn.server().stop();
        try {
            assertEquals(text("ErrorWhileSavingRecords"), alert(() -> Ui.click(Ui.withText(TicketingClass.jPanel1, text("Save")))));
        } finally {
            StandIn.server().start(port);
        }
    }

    @Test
    void myTicketsListAddFollowUpAndDelete() throws Exception {
        tab("My Tickets");
        assertEquals(List.of("Mail quota reached"), subjects(MyTicket.class).stream().filter(s -> !s.equals("Screen flickers")
                && !s.equals("Broken hinge")).collect(Collectors.toList()));
        Ui.click(Ui.field(Utility.myTicketList, "jLabel6"));
        Component save = Ui.withText(TicketingClass.jPanel1, text("Save"));
        Ui.onEdt(() -> {
            for (JComboBox<?> combo : Ui.all(TicketingClass.jPanel1, JComboBox.class)) {
                combo.setSelectedItem("Support");
                combo.setSelectedItem("Low");
            }
            Ui.all(TicketingClass.jPanel1, JTextArea.class).get(0).setText("Keyboard keys stick");
        });
        assertEquals(text("SubjectRequired"), alert(() -> Ui.click(save)));
        Ui.onEdt(() -> Ui.all(TicketingClass.jPanel1, javax.swing.JTextField.class).get(0).setText("Sticky keys"));
        assertEquals(text("TicketsavedMessage"), alert(() -> Ui.click(save)));
        assertTrue(subjects(MyTicket.class).contains("Sticky keys"));

        // A follow-up for it, first with no comment.
        MyTicketHeader row = myRow("Sticky keys");
        Ui.click(Ui.field(row, "jLabel8"));
        Ui.waitFor(() -> Ui.withText(TicketingClass.jPanel1, text("Save")) != null);
        javax.swing.JTextField date = Ui.all(TicketingClass.jPanel1, javax.swing.JTextField.class).stream()
                .filter(f -> !(f instanceof javax.swing.JFormattedTextField)).findFirst().orElseThrow();
        Component saveFollowUp = Ui.withText(TicketingClass.jPanel1, text("Save"));
        Ui.onEdt(() -> date.setText(new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(System.currentTimeMillis() + 86400000L * 2))));
        assertEquals(text("CommentsRequired"), alert(() -> Ui.click(saveFollowUp)));
        Ui.onEdt(() -> Ui.all(TicketingClass.jPanel1, JTextArea.class).get(0).setText("Call the vendor"));
        // With the service down it is not reported as saved, and the form stays for another try.
        int port = new java.net.URL(Utility.URL).getPort();
        StandIn.server().stop();
        try {
            assertEquals(text("ErrorWhileSavingRecords"), alert(() -> Ui.click(saveFollowUp)));
        } finally {
            StandIn.server().start(port);
        }
        alert(() -> Ui.click(saveFollowUp));
        assertEquals("Call the vendor", store.find("TicketFollowUp", "FollowUpSourceId", ticket("Sticky keys").getString("TicketId"))
                .getString("FollowUpMessage"));

        // Delete it from its row, back on the list the follow-up returns to.
        Ui.waitFor(() -> Ui.all(TicketingClass.jPanel1, MyTicketHeader.class).size() > 1);
        MyTicketHeader again = myRow("Sticky keys");
        Ui.answer(text("Yes"));
        assertEquals(text("recordDeleted"), alert(() -> Ui.click(Ui.field(again, "jLabel7"))));
        assertEquals(null, ticket("Sticky keys"));
    }
}
