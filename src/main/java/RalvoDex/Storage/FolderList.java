/*
 * Shows the user's storage folders as a two-branch tree in an undecorated window and opens a file
 * listing for whichever folder is picked. The constructor checks the File/Dashboard privilege;
 * when it is granted, it starts FolderListSwing, which fetches folder records in the background
 * with getFolderList and then, on the event thread, calls childNode to turn them into nodes under
 * the My Space and Shared group nodes. childNode relies on leafCheck and leafsharedCheck to add
 * deeper levels recursively, and the final model is installed once childNode ends. Selecting a
 * folder replaces the content of DocStorageClass.jPanel1 with a new FileList. Closing the window
 * asks for confirmation, stops a running task and exits the process.
 */
package RalvoDex.Storage;

import BrivaLor.PopUpMessageBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.IconUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import screencapture.CostantClass;

import org.json.JSONArray;
import org.json.JSONObject;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/**
 * Holds the fetched records in folderList and the three group nodes that childNode fills; these
 * fields are shared by the worker, childNode, leafCheck and leafsharedCheck, so a second childNode
 * call adds to the same nodes rather than starting over.
 */
public class FolderList extends JFrame {

    GridLayout gridLayout = new GridLayout(0, 1, 10, 15);
    Folders folders;
    int FolderId;
    String FolderName;
    JPanel mainPanel = new JPanel();
    public LoginNew login;
    FolderEntity folderEntity;
    FolderSumarryEntity folderSumarryEntity;

    /**
     * Filled by getFolderList from the server response; leafsharedCheck sorts it in place by
     * folder name, so after the tree is built it no longer follows the server order.
     */
    ArrayList<FolderEntity> folderList = new ArrayList<FolderEntity>();
    ArrayList<FolderSumarryEntity> folderSumarryList = new ArrayList<FolderSumarryEntity>();

    /**
     * Hidden root (childNode calls setRootVisible(false)), so the two group nodes appear as the
     * top-level rows.
     */
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Root");
    /**
     * My Space group, holding folders owned by the current user; its localized label is also the
     * text jTree1ValueChanged compares against.
     */
    DefaultMutableTreeNode treeNode1 = new DefaultMutableTreeNode(Utility.getLocalizationFilter("MySpace"));
    /**
     * Shared group; childNode adds it to root only if it received at least one owner node.
     */
    DefaultMutableTreeNode sharedNode1 = new DefaultMutableTreeNode(Utility.getLocalizationFilter("Shared"));

    public FolderList(LoginNew ln) {

        this.login = ln;
        // Registers this frame in Utility.folderList so other code can reach it.
        Utility.folderList = this;
        // The tree icons and line painting go into the UI defaults before initComponents creates
        // jTree1, because a JTree reads these defaults when its UI is installed.
        UIManager.put("Tree.collapsedIcon", new IconUIResource(new ImageIcon(getClass().getResource("/Universal_Images/ds_collapsed_arrow.png"))));
        UIManager.put("Tree.expandedIcon", new IconUIResource(new ImageIcon(getClass().getResource("/Universal_Images/ds_expanded_arrow.png"))));
        UIManager.getLookAndFeelDefaults().put("Tree.paintLines", false);
        initComponents();
        // Scroll ten pixels per step and use the custom scrollbar UI at a width of 8 pixels.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
        JScrollBar sb = jScrollPane1.getVerticalScrollBar();
        sb.setUI(Utility.myScrollbarUI);
        jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        // DocStorageClass.jLabel9 stays hidden until a folder is selected; jLabel10 is shown only
        // when access is denied.
        DocStorageClass.jLabel9.setVisible(false);
        jLabel10.setVisible(false);
        String ControllerName = "File";
        String ActionName = "Dashboard";
        // Without the File/Dashboard privilege the frame shows only the localized refusal in
        // jLabel10 and never fetches folders; in that branch the close operation stays
        // EXIT_ON_CLOSE from initComponents and no confirmation appears.
        boolean Chk = Utility.CheckPriviliage(ControllerName, ActionName);
        if (!Chk) {
            String msg = Utility.getLocalizationFilter("authorizedMessage");
            jLabel10.setVisible(true);
            jLabel10.setText(msg);
            jLabel29.setVisible(false);
            jTree1.setVisible(false);
            jScrollPane1.setVisible(false);
        } else {
            /*Custom Icon */
            DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) jTree1.getCellRenderer();
            // Folders with children use ds_folder_o when both open and closed, while leaf folders
            // use ds_folder, so the icon shows whether a folder has subfolders.
            ImageIcon closedIcon = new ImageIcon(getClass().getResource("/Universal_Images/ds_folder_o.png"));
            ImageIcon openIcon = new ImageIcon(getClass().getResource("/Universal_Images/ds_folder_o.png"));
            ImageIcon leafIcon = new ImageIcon(getClass().getResource("/Universal_Images/ds_folder.png"));
            renderer.setClosedIcon(closedIcon);
            renderer.setOpenIcon(openIcon);
            renderer.setLeafIcon(leafIcon);

            // jTree1ValueChanged switches editing off when either group node is selected, and
            // nothing here switches it back on.
            jTree1.setEditable(true);
            jTree1.setRowHeight(30);

            // Starts the background fetch; the loader jLabel29, added first in initComponents and
            // so painted above the tree, stays visible until the worker's done hides it.
            new FolderListSwing().execute();

            try {
                // A missing or unreadable icon only prints the exception, and the frame keeps its
                // default icon.
                URL imageUrl = Parent.class.getResource("favicon.PNG");
                Image bugImage = ImageIO.read(imageUrl);
                setIconImage(bugImage);
            } catch (Exception e) {
                System.out.println("Exception " + e);
            }
            // The dialog's options are Yes then No, so confirm is 0 only for Yes; No or dismissing
            // the dialog leaves the application running.
            final WindowListener exitListener = new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
                    int confirm = PopUpMessageBox.showOptionDialog(Utility.parent,
                            Utility.getLocalizationFilter("LogoutMessage"),
                            Utility.getLocalizationFilter("LogoutTitle"),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, //do not use a custom Icon
                            options, //the titles of buttons
                            options[0]);
                    if (confirm == 0) {

                        // Any exception from these steps is swallowed and skips System.exit, so
                        // the window then stays open.
                        try {
                            if (Home.NotificanTimer != null) {
                                Home.NotificanTimer.stop();
                            }
                            LoginNew.offlinetrackedTime = LoginNew.temp;
                            if (Utility.screenCaptureForm != null) {
                                Utility.screenCaptureForm.dispose();
                            }

                            // Only one task is stopped: Utility.home is checked first, and
                            // Utility.startEnty only when home has none running; each branch
                            // reports status 1 and sends a stop before memoTime is reset.
                            if (Utility.home != null && Utility.home.getIsRunningTask()) {
                                Utility.home.taskStatus(1);
                                Utility.home.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0l;
                            } else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
                                Utility.startEnty.taskStatus(1);
                                Utility.startEnty.stoptaskToServer("stop", 1);
                                CostantClass.memoTime = 0l;
                            }

                            System.exit(0);
                        } catch (Exception e1) {
                        }
                    }
                }
            };
            this.addWindowListener(exitListener);
            // Replaces the EXIT_ON_CLOSE set in initComponents so that closing goes through the
            // confirmation listener above.
            setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        }
    }

    /**
     * The two group nodes only switch editing off, while any other node, including a Shared owner
     * node, opens its files; the choice compares the selected node's text with the same localized
     * labels used to create treeNode1 and sharedNode1.
     */
    private void jTree1ValueChanged(javax.swing.event.TreeSelectionEvent evt) {

        String MySpaceOrShared = jTree1.getLastSelectedPathComponent().toString();
        if (MySpaceOrShared.equalsIgnoreCase(Utility.getLocalizationFilter("MySpace"))) {
            jTree1.setEditable(false);
        } else if (MySpaceOrShared.equalsIgnoreCase(Utility.getLocalizationFilter("Shared"))) {
            jTree1.setEditable(false);
        } else {
            // The background step is empty; the worker is used so that done runs later on the
            // event thread, after this selection event has been handled.
            new SwingWorker<Void, String>() {
                @Override
                protected Void doInBackground() throws Exception {
                    return null;
                }

                @Override
                protected void done() {
                    jLabel29.setVisible(true);
                    // Makes the loader label the scroll pane's view, replacing the tree there
                    // while the file view is built.
                    jScrollPane1.setViewportView(jLabel29);

                    // Every node below the group nodes is a MyTreeNode, since childNode, leafCheck
                    // and leafsharedCheck create only that type.
                    MyTreeNode node = (MyTreeNode) jTree1.getLastSelectedPathComponent();

                    DocStorageClass.jLabel8.setVisible(false);
                    DocStorageClass.jLabel9.setVisible(true);

                    DocStorageClass.jPanel1.removeAll();
                    // FileList receives the node's ID, its label with the size suffix such as
                    // "Reports(12)", and folderId. childNode sets folderId to -1 on Shared owner
                    // nodes and their folders, and leafsharedCheck sets it on its first-level
                    // nodes; everywhere else it stays 0.
                    DocStorageClass.jPanel1.add(new FileList(login, node.ID, "" + node.toString(), node.getFolderId()).getContentPane());
                    // Repainting and revalidating after replacing the panel's children makes the
                    // new content get laid out and drawn.
                    DocStorageClass.jPanel1.repaint();
                    DocStorageClass.jPanel1.revalidate();

                    jLabel29.setVisible(false);
                }
            }.execute();
        }
    }

    /*Child Node & Parent Node Insert */
    public void childNode(ArrayList<FolderEntity> folderList) {
        // Snapshot for the Shared pass; leafsharedCheck sorts the folderList field in place, and
        // iterating that field while ArrayList.sort runs would throw
        // ConcurrentModificationException.
        ArrayList<FolderEntity> sharedList = new ArrayList<>(folderList);
        // Two entries count as equal only when their FolderId matches; any other pair is ordered by FolderId.
        // The resulting list is used for building the My Space tree.
        Set set = new TreeSet(new Comparator<FolderEntity>() {
            @Override
            public int compare(FolderEntity o1, FolderEntity o2) {
                return Integer.compare(o1.getFolderId(), o2.getFolderId());
            }
        });

        set.addAll(folderList);

        //Now covert to ArrayList
        final ArrayList<FolderEntity> hsTemp = new ArrayList<>(set);
        // My Space pass over the FolderId-ordered set: a folder with parent 0 owned by the current
        // user gets a node, its direct children become child nodes, and leafCheck adds deeper
        // levels from the full folderList. Example: 5 (parent 0), 7 (parent 5), 9 (parent 7) gives
        // 5 > 7 > 9, with 9 added by leafCheck.
        for (FolderEntity entity : hsTemp) {
            // Integer.parseInt throws NumberFormatException if the login's user id is not numeric,
            // which aborts the whole build.
            int userId1 = Integer.parseInt(login.getLogin().getUserId());

            if (entity.getFolderParentId() == 0 && entity.getOwnerUserId() == userId1) {
                MyTreeNode parentNode;
                // Node text is the name followed by the integer size in parentheses, so Reports
                // with size 12 shows as "Reports(12)".
                parentNode = new MyTreeNode(entity.getFolderName() + "(" + entity.getStorageFolderSize() + ")");
                parentNode.setID(entity.getFolderId());
                treeNode1.add(parentNode);
                for (FolderEntity subEntity : hsTemp) {
                    if (entity.getFolderId() == subEntity.getFolderParentId()) {
                        MyTreeNode childNode;
                        childNode = new MyTreeNode(subEntity.getFolderName() + "(" + subEntity.getStorageFolderSize() + ")");
                        childNode.setID(subEntity.getFolderId());
                        leafCheck(folderList, subEntity.getFolderId(), childNode);
                        parentNode.add(childNode);
                    }
                }
            }
        }

        // Shared pass: only records whose SharedUserId is the current user are kept.
        ArrayList<FolderEntity> sharedParentname = new ArrayList<>();
        for (FolderEntity sharedEntity : sharedList) {
            int userId1 = Integer.parseInt(login.getLogin().getUserId());
            if (sharedEntity.getSharedUserId() == userId1) {
                sharedParentname.add(sharedEntity);
            }
        }
        // Records of the same owner compare equal here, so the set keeps the first record added
        // for each owner and yields owners in ascending id order; each owner becomes a group node
        // labelled with the owner's name.
        Set sets = new TreeSet(new Comparator<FolderEntity>() {
            @Override
            public int compare(FolderEntity o1, FolderEntity o2) {
                return Integer.compare(o1.getOwnerUserId(), o2.getOwnerUserId());
            }
        });
        sets.addAll(sharedParentname);
        //Now covert to ArrayList
        final ArrayList<FolderEntity> hsTemp1 = new ArrayList<>(sets);

        for (FolderEntity sharedEntity : hsTemp1) {
            MyTreeNode parentNode;
            parentNode = new MyTreeNode(sharedEntity.getOwnerUserName());
            // Owner nodes carry ID 0 and folderId -1; selecting one still opens a FileList with
            // these values.
            parentNode.setID(0);
            parentNode.setFolderId(-1);
            sharedNode1.add(parentNode);
            int userId1 = Integer.parseInt(login.getLogin().getUserId());
            int sharedId = sharedEntity.getOwnerUserId();

            // Walks the full snapshot, not the one-per-owner set, so every folder this owner
            // shared with the current user is added under the owner node, whatever its parent.
            for (FolderEntity subEntity : sharedList) {
                if (sharedId == subEntity.getOwnerUserId() && subEntity.getSharedUserId() == userId1) {
                    MyTreeNode childNode;
                    childNode = new MyTreeNode(subEntity.getFolderName() + "(" + subEntity.getStorageFolderSize() + ")");
                    childNode.setID(subEntity.getFolderId());
                    childNode.setFolderId(-1);
                    parentNode.add(childNode);

                    // Adds records from the full folderList whose parent is this folder, plus
                    // their descendants.
                    leafsharedCheck(folderList, subEntity.getFolderId(), childNode, userId1, sharedId);
                }
            }
        }

        // The My Space group is always added, even when empty; Shared appears only when at least
        // one owner node exists.
        root.add(treeNode1);
        if (sharedNode1.getChildCount() > 0) {
            root.add(sharedNode1);
        }
        jTree1.setRootVisible(false);
        // Setting the model last makes every node added during the passes above, including those
        // added by leafCheck and leafsharedCheck, appear in one consistent tree.
        jTree1.setModel(new DefaultTreeModel(root));
        jScrollPane1.setViewportView(jTree1);
    }

    /*Leaf Node Append The Parent Node */
    public void leafCheck(ArrayList<FolderEntity> folderList, int id, MyTreeNode parentNode) {
        MyTreeNode pChildNode;
        for (FolderEntity entity : folderList) {
            if (id == entity.getFolderParentId()) {
                pChildNode = new MyTreeNode(entity.getFolderName() + "(" + entity.getStorageFolderSize() + ")");
                pChildNode.setID(entity.getFolderId());
                parentNode.add(pChildNode);
                for (FolderEntity subEntity : folderList) {
                    if (entity.getFolderId() == subEntity.getFolderParentId()) {
                        MyTreeNode childNode;
                        childNode = new MyTreeNode(subEntity.getFolderName() + "(" + subEntity.getStorageFolderSize() + ")");
                        childNode.setID(subEntity.getFolderId());
                        pChildNode.add(childNode);
                        // The recursion places the entries nested under childNode directly.
                        leafCheck(folderList, subEntity.getFolderId(), childNode);

                    }
                }

            }

        }
        // Temporary model rooted at the My Space group; childNode replaces it with the full root
        // model when it finishes.
        jTree1.setModel(new DefaultTreeModel(treeNode1));
    }

    /**
     * Shared counterpart of leafCheck with the same shape: two levels, then recursion. Both
     * callers pass the folderList field as the first argument. Only the first-level nodes are
     * marked with folderId -1.
     */
    public void leafsharedCheck(ArrayList<FolderEntity> sharedParentname, int id, MyTreeNode parentNode, int userId1, int sharedId) {
        // Sorts the folderList field itself rather than the parameter; since both callers pass
        // that field, the same list is reordered on every call, including each recursive one.
        Collections.sort(folderList, new Comparator<FolderEntity>() {
            @Override
            public int compare(FolderEntity obj1, FolderEntity obj2) {
                return obj1.getFolderName().compareTo(obj2.getFolderName());
            }
        });

        // Entries compare as 0 only when folder name and FolderId both match, so each folder is
        // kept once, ordered by name.
        Set sets = new TreeSet(new Comparator<FolderEntity>() {
            @Override
            public int compare(FolderEntity obj1, FolderEntity obj2) {
                int byName = obj1.getFolderName().compareTo(obj2.getFolderName());
                return byName != 0 ? byName : Integer.compare(obj1.getFolderId(), obj2.getFolderId());
            }
        });

        sets.addAll(sharedParentname);
        //Now covert to ArrayList
        final ArrayList<FolderEntity> hsTemp1 = new ArrayList<>(sets);

        // Children come out in name order because hsTemp1 follows the set's name ordering.
        for (FolderEntity entity : hsTemp1) {
            if (id == entity.getFolderParentId()) {
                MyTreeNode pChildNode;

                pChildNode = new MyTreeNode(entity.getFolderName() + "(" + entity.getStorageFolderSize() + ")");
                pChildNode.setID(entity.getFolderId());
                pChildNode.setFolderId(-1);
                parentNode.add(pChildNode);

                for (FolderEntity subEntity : hsTemp1) {
                    if (entity.getFolderId() == subEntity.getFolderParentId()) {
                        MyTreeNode childNode;
                        childNode = new MyTreeNode(subEntity.getFolderName() + "(" + subEntity.getStorageFolderSize() + ")");
                        childNode.setID(subEntity.getFolderId());
                        pChildNode.add(childNode);
                        leafsharedCheck(folderList, subEntity.getFolderId(), childNode, userId1, sharedId);

                    }
                }

            }

        }
        // Temporary model rooted at the Shared group; childNode installs the root model after all
        // passes.
        jTree1.setModel(new DefaultTreeModel(sharedNode1));

    }

    /**
     * Returns a new list with each string kept at its first position, so [a, b, a, c] gives [a, b,
     * c]; the argument is left unchanged, and a null argument throws NullPointerException in the
     * loop.
     */
    public static ArrayList<String> removeDuplicates(ArrayList<String> list) {

        // Store unique items in result.
        ArrayList<String> result = new ArrayList<>();

        // Record encountered Strings in HashSet.
        HashSet<String> set = new HashSet<>();

        // Loop over argument list.
        for (String item : list) {

            // If String is not in set, add it to the list and the set.
            if (!set.contains(item)) {
                result.add(item);
                set.add(item);
            }
        }
        return result;
    }

    /**
     * Refills folderList from the Folder/List endpoint for the logged-in company and user, called
     * from FolderListSwing.doInBackground off the event thread. The list is cleared first, so with
     * no network, or a failure before the loop, it ends up empty; an exception inside the loop
     * keeps the records parsed before it.
     */
    public void getFolderList() {
        String urlFolderList = "";
        try {
            folderList.clear();
            urlFolderList = Utility.URL + "Folder/List?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId();

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFolderList);
                ja = jSONObject.getJSONArray("FullTreeViewResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    int user_Id = Integer.parseInt(login.getLogin().getUserId());

                    folderEntity = new FolderEntity();
                    folderEntity.setFolderId(c.getInt("FolderId"));
                    folderEntity.setFolderName(c.getString("FolderName"));
                    folderEntity.setFolderParentId(c.getInt("FolderParentId"));
                    folderEntity.setOwnerUserId(c.getInt("OwnerUserId"));
                    folderEntity.setOwnerUserName(c.getString("OwnerUserName"));
                    folderEntity.setSharedUserId(c.getInt("SharedUserId"));
                    folderEntity.setSharedUserName(c.getString("SharedUserName"));
                    // StorageFolderSize arrives as a string, is parsed as a double and truncated,
                    // so "12.7" becomes 12; a non-numeric value throws and ends the loop.
                    folderEntity.setStorageFolderSize(new Double(c.getString("StorageFolderSize")).intValue());
                    folderList.add(folderEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * Follows the same pattern for the File/FolderSummary endpoint of one folder: it clears
     * folderSumarryList, then adds the child count, file count and owner id of each
     * GetFolderSummaryResult record; no network or a failure leaves the list empty or partly
     * filled.
     */
    public void getFolderSummary(int folderId) {
        String urlFolderSummary = "";
        try {
            folderSumarryList.clear();
            urlFolderSummary = Utility.URL + "File/FolderSummary?companyId=" + login.getLogin().getCompanyId() + "&userId=" + login.getLogin().getUserId() + "&folderId=" + folderId;

            JSONObject jSONObject = null;
            JSONArray ja = new JSONArray();
            if (Utility.network()) {
                jSONObject = Utility.getJsonObject(urlFolderSummary);
                ja = jSONObject.getJSONArray("GetFolderSummaryResult");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject c = ja.getJSONObject(i);
                    folderSumarryEntity = new FolderSumarryEntity();
                    folderSumarryEntity.setChildCount(c.getInt("ChildCount"));
                    folderSumarryEntity.setFileCount(c.getInt("FileCount"));
                    folderSumarryEntity.setOwnerId(c.getInt("OwnerId"));
                    folderSumarryList.add(folderSumarryEntity);
                }
            }
        } catch (Exception e) {
            System.out.println("Exception " + e);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel29 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTree1 = new javax.swing.JTree();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("VALBEREX");
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        // With a null layout every child is placed by setBounds, and children added earlier paint
        // above later ones, so jLabel29 and jLabel10 overlay the tree and jLabel2 is the white
        // backdrop behind everything.
        getContentPane().setLayout(null);

        jLabel29.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel29);
        jLabel29.setBounds(10, 10, 670, 510);

        jLabel10.setBackground(new java.awt.Color(40, 23, 23));
        jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
        jLabel10.setForeground(java.awt.Color.red);
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("No Record Found");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(10, 10, 670, 510);

        jScrollPane1.setBorder(null);

        jTree1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        // Placeholder model shown until childNode installs the real one; this local shadows the
        // treeNode1 field.
        DefaultMutableTreeNode treeNode1 = new DefaultMutableTreeNode("root");
        jTree1.setModel(new DefaultTreeModel(treeNode1));
        jScrollPane1.setViewportView(jTree1);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 0, 668, 470);

        jLabel2.setBackground(java.awt.Color.white);
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setOpaque(true);
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jLabel2FocusGained(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(0, 0, 690, 530);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jLabel2FocusGained
    }//GEN-LAST:event_jLabel2FocusGained

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Runs getFolderList off the event thread, then in done, on the event thread, builds the tree
     * and attaches the listeners; attaching them only after childNode means the model swaps during
     * building reach none of this class's handlers.
     */
    public class FolderListSwing extends SwingWorker<Void, Void> {

        int i;
        Thread t;

        @Override
        protected Void doInBackground() throws Exception {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                }
            });
            t.start();

            getFolderList();

            return null;
        }

        @Override
        public void done() {
            childNode(folderList);
            jTree1.addTreeSelectionListener(new TreeSelectionListener() {
                @Override
                public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
                    jTree1ValueChanged(evt);
                }
            });
            // Shows a hand cursor only while the pointer is inside a node's drawn bounds, so blank
            // space beside a row keeps the default cursor.
            jTree1.addMouseMotionListener(new MouseAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    boolean inside = false;
                    TreePath path = jTree1.getPathForLocation(e.getX(), e.getY());
                    if (path != null) {
                        Rectangle pathBounds = jTree1.getPathBounds(path);
                        inside = pathBounds.contains(e.getPoint());
                    }
                    if (inside) {
                        jTree1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    } else {
                        jTree1.setCursor(Cursor.getDefaultCursor());
                    }
                }
            });

            // Hides the loader that has covered the tree since initComponents.
            jLabel29.setVisible(false);
        }

    }

    /**
     * Tree node whose text is the title given at construction, so toString returns a label such as
     * "Reports(12)"; ID holds the folder id passed to FileList, and folderId holds -1 where the
     * shared pass sets it, otherwise 0.
     */
    public class MyTreeNode extends DefaultMutableTreeNode {

        public int ID;
        public int folderId;

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getFolderId() {
            return folderId;
        }

        public void setFolderId(int folderId) {
            this.folderId = folderId;
        }

        public MyTreeNode(String title) {
            super();
            setUserObject(title);
        }

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTree jTree1;
    // End of variables declaration//GEN-END:variables
}
