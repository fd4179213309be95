/*
 * Lists the user's expenses in pages of ten inside a null-layout frame whose content pane is
 * embedded in ExpenseClass.jPanel1. When the Expenses/Index privilege is missing, the constructor
 * hides the controls and shows a message. Otherwise it starts ExpenseListSwing, which fills
 * expenseList through getExpenseList, puts an ExpenseSelectorPanel into jPanel1, and then sets up
 * the labels and paging arrows in done(). The arrows reload inside the same frame by changing
 * pagenumber. Search and delete instead build a whole new ExpenseList through showList, which
 * starts again at page 1 and reads the static searchExpense.
 */
package NorlaVo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.LoginNew;
import telnerel.PlaceholderTextField;
import telnerel.Utility;

/**
 * The user's own expenses, ten to a page, searchable by title. Ticking rows shows the delete icon
 * jLabel8, which deletes the ticked expenses; a row's Edit opens EditExpense.
 */
public class ExpenseList extends javax.swing.JFrame {

    ArrayList<ExpenseEntity> expenseList = new ArrayList<ExpenseEntity>();
    /** Static, so the selection and the query survive the list being rebuilt. */
    public static HashSet<Integer> selectedExpenseIds = new HashSet<Integer>();
    /**
     * Static like the selection; search() sets it and the constructor and getExpenseList of the
     * next instance read it.
     */
    public static String searchExpense = "";
    public LoginNew login;
    /**
     * Set when an arrow is clicked and cleared in done(), so a second click during a load does not
     * move the page again.
     */
    boolean onClicked;
    /**
     * Per instance, so every list rebuilt through showList starts back at page 1.
     */
    private int pagenumber = 1;
    /**
     * Stays 0 until a non-empty page is loaded.
     */
    long totalRecord = 0;
    ExpenseSelectorPanel expenseSelectorPanel;

    public ExpenseList(LoginNew ln) {
        login = ln;
        initComponents();
        // Without this privilege no load is started at all, and only the message label remains
        // visible.
        if (!Utility.CheckPriviliage("Expenses", "Index")) {
            jLabel10.setText(Utility.getLocalizationFilter("authorizedMessage"));
            jLabel4.setVisible(false);
            jLabel6.setVisible(false);
            jLabel12.setVisible(false);
            jLabel13.setVisible(false);
            jLabel14.setVisible(false);
            jTextField1.setVisible(false);
            Nextprev.setVisible(false);
        } else {
            jLabel10.setVisible(false);
            new ExpenseListSwing().execute();
            // The placeholder is set up before the kept query is written in, so a restored search
            // shows as real text.
            new PlaceholderTextField(Utility.getLocalizationFilter("Title"), jTextField1).changeAlpha(1f);
            if (!searchExpense.equalsIgnoreCase("")) {
                jTextField1.setText(searchExpense);
            }
        }
    }

    /** Loads the current page and adds its rows; done() sets the paging arrows as TripList does. */
    public class ExpenseListSwing extends SwingWorker<Void, Void> {

        @Override
        protected Void doInBackground() throws Exception {
            // expenseList must be filled before the selector panel is built from it on the next
            // line.
            getExpenseList(pagenumber);
            expenseSelectorPanel = new ExpenseSelectorPanel(login, expenseList);
            expenseSelectorPanel.setPreferredSize(new Dimension(664, 370));
            // The 664x370 preferred size matches jPanel1's bounds, so the single panel fills it.
            jPanel1.add(expenseSelectorPanel, BorderLayout.WEST);
            jPanel1.repaint();
            jPanel1.revalidate();
            return null;
        }

        @Override
        public void done() {
            jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
            jLabel4.setToolTipText(Utility.getLocalizationFilter("Search"));
            jLabel8.setToolTipText(Utility.getLocalizationFilter("Delete"));
            jLabel13.setToolTipText(Utility.getLocalizationFilter("Previous"));
            jLabel14.setToolTipText(Utility.getLocalizationFilter("Next"));
            jLabel10.setVisible(expenseList.isEmpty());
            if (!expenseList.isEmpty()) {
                // The total comes from the TotalRecords of the page's first row.
                totalRecord = expenseList.get(0).getTotalRecords();
            }
            jLabel13.setVisible(pagenumber > 1);
            // Next shows only on a full page that does not end exactly at the total. With 25
            // records, pages 1 and 2 show it (10 and 20 differ from 25) and page 3 has 5 rows, so
            // it does not. With 20 records, page 2 gives 2*10 == 20, so it is hidden.
            jLabel14.setVisible(expenseList.size() == 10 && pagenumber * 10 != totalRecord);
            jLabel6.setVisible(false);
            // Lets the arrows work again now that this page has loaded.
            onClicked = false;
        }
    }

    /** Replaces expenseList with one page of the user's expenses, filtered by searchExpense. */
    public void getExpenseList(int page) {
        try {
            // records=10 must match the page size of 10 that done() assumes. URLEncoder turns a
            // space into "+", which is then replaced by %20, so "taxi fare" is sent as
            // taxi%20fare.
            String urlExpenseList = Utility.URL + "Expense/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId()
                    + "&records=10&id=0&q=" + URLEncoder.encode(searchExpense, "UTF-8").replace("+", "%20") + "&isDropDown=0&pagenumber=" + page;
            // A URISyntaxException here skips the clear below, so the previous page's rows stay in
            // expenseList.
            urlExpenseList = new URI(urlExpenseList).toASCIIString();
            // Cleared before the network check, so an offline load leaves an empty list and done()
            // shows the no-record label.
            expenseList.clear();
            if (Utility.network()) {
                JSONArray ja = Utility.getJsonObject(urlExpenseList).getJSONArray("ListExpenseResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    ExpenseEntity expenseEntity = new ExpenseEntity();
                    expenseEntity.setExpenseId(c.getLong("ExpenseId"));
                    expenseEntity.setCategoryId(c.getLong("CategoryId"));
                    expenseEntity.setTaskId(c.getLong("TaskId"));
                    expenseEntity.setStatusId(c.getLong("StatusId"));
                    expenseEntity.setExpenseTitle(c.getString("ExpenseTitle"));
                    // Shown as it is by ExpenseHeader and read back as user text by EditExpense.
                    expenseEntity.setExpenseDate(Utility.getLocalizationDateFieldSetting(c.getString("ExpenseDate"), login.getLogin().getDateFormat()));
                    // optString yields "" for a missing Description, while every getString or
                    // getLong here throws on a missing key and ends the loop.
                    expenseEntity.setDescription(c.optString("Description"));
                    expenseEntity.setAmount(c.getString("Amount"));
                    expenseEntity.setCategory(c.getString("Category"));
                    expenseEntity.setProject(c.getString("Project"));
                    expenseEntity.setTrip(c.getString("Trip"));
                    expenseEntity.setStatus(c.getString("Status"));
                    expenseEntity.setStatusName(c.getString("StatusName"));
                    expenseEntity.setIsEdit(c.getString("IsEdit"));
                    expenseEntity.setIsDelete(c.getString("IsDelete"));
                    expenseEntity.setAttachment(c.getString("Attachment"));
                    expenseEntity.setTotalRecords(c.getLong("TotalRecords"));
                    expenseList.add(expenseEntity);
                }
            }
        } catch (Exception e) {
            // Rows parsed before the failure stay in expenseList and are shown.
            System.out.println("ExpenseList:" + e);
        }
    }

    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        Nextprev = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new java.awt.Dimension(686, 480));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 480));
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The loader is visible from the start and is hidden only in done().
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Companysetup_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel6);
        jLabel6.setBounds(0, 65, 686, 370);

        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-prev-arrow.png"))); // NOI18N
        jLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Both arrows stay hidden until done() decides from the loaded page.
        jLabel13.setVisible(false);
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel13);
        jLabel13.setBounds(620, 450, 24, 24);

        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bottom-next-arrow.jpg"))); // NOI18N
        jLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel14.setVisible(false);
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel14);
        jLabel14.setBounds(650, 450, 24, 24);

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/searchgray.png"))); // NOI18N
        jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                search();
            }
        });
        getContentPane().add(jLabel4);
        jLabel4.setBounds(581, 15, 43, 40);

        jLabel12.setBackground(java.awt.Color.gray);
        jLabel12.setOpaque(true);
        getContentPane().add(jLabel12);
        jLabel12.setBounds(10, 55, 558, 1);

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/delete-red.png"))); // NOI18N
        jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel8.setVisible(false);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel8);
        jLabel8.setBounds(631, 15, 43, 40);

        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Replaced by the localized text in the constructor or in done().
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 65, 686, 370);

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.BorderLayout());
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 65, 664, 370);

        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jTextField1.setForeground(new java.awt.Color(195, 126, 2));
        jTextField1.setBorder(null);
        // Enter in the field runs a search, just like the search icon.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                search();
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 19, 558, 35);

        Nextprev.setBackground(new java.awt.Color(211, 211, 211));
        Nextprev.setOpaque(true);
        getContentPane().add(Nextprev);
        Nextprev.setBounds(0, 444, 686, 36);

        jLabel2.setBackground(java.awt.Color.white);
        jLabel2.setOpaque(true);
        getContentPane().add(jLabel2);
        // Added last, so it paints beneath every other child as the white background.
        jLabel2.setBounds(0, 0, 686, 530);
    }

    /** Rebuilds the list for the typed title; text equal to the placeholder counts as empty. */
    private void search() {
        searchExpense = jTextField1.getText();
        // The comparison ignores case, so placeholder text left in the field searches for
        // everything.
        if (searchExpense.equalsIgnoreCase(Utility.getLocalizationFilter("Title"))) {
            searchExpense = "";
        }
        // showList creates a fresh ExpenseList, which reads the new searchExpense and starts at
        // page 1.
        showList();
    }

    private void showList() {
        ExpenseClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        ExpenseClass.jPanel1.removeAll();
        // A whole new frame is built only for its content pane, which replaces this list inside
        // ExpenseClass.jPanel1.
        ExpenseClass.jPanel1.add(new ExpenseList(login).getContentPane());
        ExpenseClass.jPanel1.repaint();
        ExpenseClass.jPanel1.revalidate();
    }

    /** Only rows whose IsDelete is "1" can be ticked, so the service's flags decide what may go. */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {
        // The query is cleared on every click, even when nothing is ticked, so the list rebuilt
        // after a delete is unfiltered.
        searchExpense = "";
        if (!selectedExpenseIds.isEmpty()) {
            new ExpenseMarkDelete().execute();
        }
    }

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        // The pagenumber > 1 check keeps the page from going below 1 even if the hidden arrow gets
        // a click.
        if (!onClicked && pagenumber > 1) {
            onClicked = true;
            pagenumber--;
            reload();
        }
    }

    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {
        // No upper bound is checked here; the page can only advance while done() keeps this arrow
        // visible.
        if (!onClicked) {
            onClicked = true;
            pagenumber++;
            reload();
        }
    }

    private void reload() {
        // The old selector panel is removed and the loader shown before the worker adds the next
        // page.
        jLabel6.setVisible(true);
        jPanel1.removeAll();
        new ExpenseListSwing().execute();
    }

    /**
     * Asks for confirmation, then deletes every ticked expense in one Common/Delete request and
     * rebuilds the list.
     */
    class ExpenseMarkDelete extends SwingWorker<Void, Void> {

        /**
         * Becomes true only after a confirmed delete request that returned a non-empty response;
         * done() rebuilds only then.
         */
        boolean isTrue;

        @Override
        protected Void doInBackground() throws Exception {
            Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
            int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
            // Index 0 is the first option, "Yes"; "No", or closing the dialog (-1), skips the
            // delete and leaves isTrue false.
            if (confirm == 0) {
                StringBuilder builder = new StringBuilder();
                for (Integer s : selectedExpenseIds) {
                    // Joins the ids with commas, for example {3, 7} becomes "3,7"; HashSet gives
                    // no fixed order.
                    builder.append(builder.length() > 0 ? "," : "").append(s);
                }
                // An empty JSON reply counts as a failure, and the exception thrown reaches done()
                // through get().
                if (Utility.getJsonObject(Utility.URL + "Common/Delete?modifiedBy=" + login.getLogin().getUserId()
                        + "&tableName=valberex_expense&primaryColumnName=expense_id&deletedIDs=" + builder
                        + "&companyID=" + login.getLogin().getCompanyId() + "&updateStatus=DELETED").isEmpty()) {
                    throw new RuntimeException("Common/Delete failed");
                }
                // Cleared only after success, so the ticks are kept when the delete fails.
                selectedExpenseIds.clear();
                isTrue = true;
            }
            return null;
        }

        @Override
        public void done() {
            try {
                get();
            } catch (Exception e) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                return;
            }
            if (isTrue) {
                AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"),
                        Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                // Rebuilds the list, now unfiltered and back at page 1.
                showList();
            }
        }
    }

    private javax.swing.JLabel Nextprev;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    /** Public static: ExpenseHeader shows it while any row is ticked. */
    public static javax.swing.JLabel jLabel8;
    /**
     * Reassigned by every new ExpenseList in initComponents, so it always refers to the panel of
     * the most recently built list.
     */
    public static javax.swing.JPanel jPanel1;
    private final JTextField jTextField1 = new javax.swing.JTextField();
}
