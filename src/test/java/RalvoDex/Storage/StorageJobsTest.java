package RalvoDex.Storage;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.Store;
import support.StandIn;
import support.Ui;
import telnerel.LoginNew;
import telnerel.Utility;

/** Folders, files and the storage shares of the company, its users and clients. */
class StorageJobsTest {

    static LoginNew login;
    static Store store;
    static DocStorageClass storage;

    @BeforeAll
    static void openDocStorage() {
        login = StandIn.signIn("admin@example.com", "admin123");
        store = StandIn.server().store;
        Ui.onEdt(() -> storage = new DocStorageClass(login));
    }

    static String text(String key) {
        return Utility.getLocalizationFilter(key);
    }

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

    static List<String> folders() {
        // The tree that was waited for, since the list may be rebuilt with a new one meanwhile.
        JTree[] shown = new JTree[1];
        Ui.waitFor(() -> {
            shown[0] = Utility.folderList == null ? null : Ui.field(Utility.folderList, "jTree1");
            return shown[0] != null && shown[0].getModel().getChildCount(shown[0].getModel().getRoot()) > 0;
        });
        JTree tree = shown[0];
        return Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration()).stream()
                .map(Object::toString).collect(Collectors.toList());
    }

    /** Picks the folder node named text in the tree, which opens its file list. */
    static void openFolder(String text) {
        JTree tree = Ui.field(Utility.folderList, "jTree1");
        DefaultMutableTreeNode node = Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration()).stream()
                .map(n -> (DefaultMutableTreeNode) n).filter(n -> n.toString().equals(text)).findFirst().orElseThrow();
        Utility.fileList = null; // so the wait is for the list of this folder, not one shown before
        Ui.onEdt(() -> tree.setSelectionPath(new TreePath(node.getPath())));
        Ui.waitFor(() -> Utility.fileList != null && !FileList.jLabel29.isVisible() && Ui.all(DocStorageClass.jPanel1, JLabel.class).size() > 3);
    }

    @Test
    void browseUploadAndDeleteFiles() throws Exception {
        Ui.onEdt(() -> storage.subModuleCheck("Upload Files"));
        assertTrue(folders().containsAll(List.of("Contracts(0)", "Drafts(0)", "Team Notes(0)")));
        openFolder("Contracts(0)");
        FileList list = Utility.fileList;
        Ui.click(Ui.field(list, "jLabel6"));
        JLabel save = (JLabel) Ui.withText(DocStorageClass.jPanel1, text("Save"));
        assertEquals("Please select a file to upload.", alert(() -> Ui.click(save)));

        File file = File.createTempFile("minutes", ".txt");
        Files.writeString(file.toPath(), "Minutes of the board meeting");
        chooseWhenAsked(file);
        Ui.click(Ui.withText(DocStorageClass.jPanel1, "Browse"));
        // The reloaded list adds its rows on the event thread.
        assertEquals(List.of(), Ui.addedOffTheEventThread(FilePanel.class, () -> {
            assertEquals(text("FileSuccessfullySaved"), alert(() -> Ui.click(save)));
            Ui.waitFor(() -> Ui.all(DocStorageClass.jPanel1, FilePanel.class).size() == 1);
        }));
        JSONObject saved = store.find("DocFile", "FileName", file.getName());
        assertEquals("921", saved.getString("FolderId"));
        assertArrayEquals(Files.readAllBytes(file.toPath()),
                Base64.getDecoder().decode(store.find("StoredFile", "FileId", saved.getString("StoredFileId")).getString("Data")));

        Ui.answer(text("Yes"));
        FilePanel row = Ui.all(DocStorageClass.jPanel1, FilePanel.class).get(0);
        assertEquals(text("recordDeleted"), alert(() -> Ui.click(Ui.field(row, "jLabel7"))));
        assertNull(store.find("DocFile", "FileName", file.getName()));
    }

    /** Picks file in the next file chooser that opens, from another thread. */
    static void chooseWhenAsked(File file) {
        CompletableFuture.runAsync(() -> {
            Ui.waitFor(() -> List.of(Window.getWindows()).stream().anyMatch(w -> w.isShowing() && !Ui.all(w, JFileChooser.class).isEmpty()));
            Window w = List.of(Window.getWindows()).stream().filter(x -> x.isShowing() && !Ui.all(x, JFileChooser.class).isEmpty()).findFirst().get();
            JFileChooser chooser = Ui.all(w, JFileChooser.class).get(0);
            Ui.onEdt(() -> {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            });
        });
    }

    @Test
    void aFileWhoseTypeCannotBeToldIsUploaded() throws Exception {
        Ui.onEdt(() -> storage.subModuleCheck("Upload Files"));
        folders();
        openFolder("Team Notes(0)");
        Ui.click(Ui.field(Utility.fileList, "jLabel6"));
        File file = File.createTempFile("notes", "");
        Files.writeString(file.toPath(), "Notes without an extension");
        assertNull(Files.probeContentType(file.toPath()));
        chooseWhenAsked(file);
        Ui.click(Ui.withText(DocStorageClass.jPanel1, "Browse"));
        assertEquals(text("FileSuccessfullySaved"), alert(() -> Ui.click(Ui.withText(DocStorageClass.jPanel1, text("Save")))));
        assertEquals("application/octet-stream", store.find("DocFile", "FileName", file.getName()).getString("Type"));
    }

    @Test
    void addFolder() {
        Ui.onEdt(() -> storage.subModuleCheck("Upload Files"));
        folders();
        Ui.click(DocStorageClass.jLabel8);
        Ui.waitFor(() -> Utility.addFolder != null && Ui.all(DocStorageClass.jPanel1, javax.swing.JTextArea.class).size() == 1);
        AddFolder form = Utility.addFolder;
        assertEquals(text("FolderNameRequired"), alert(() -> Ui.click(Ui.field(form, "jLabel18"))));
        Ui.onEdt(() -> {
            Ui.<JTextField>field(form, "jTextField1").setText("Contracts");
            Ui.<javax.swing.JTextArea>field(form, "jTextArea1").setText("Again");
        });
        assertEquals(text("FolderNameAlreadyExists"), alert(() -> Ui.click(Ui.field(form, "jLabel18"))));
        Ui.onEdt(() -> Ui.<JTextField>field(form, "jTextField1").setText("Invoices"));
        assertEquals(text("FolderSuccessfullySaved"), alert(() -> Ui.click(Ui.field(form, "jLabel18"))));
        assertEquals("1", store.find("Folder", "FolderName", "Invoices").getString("OwnerUserId"));
        Ui.waitFor(() -> folders().contains("Invoices(0)"));

        // A folder's own Add Folder puts the form in on the event thread.
        openFolder("Drafts(0)");
        Utility.addFolder = null;
        assertEquals(List.of(), Ui.addedOffTheEventThread(JComponent.class, () -> {
            Ui.click(Ui.field(Utility.fileList, "jLabel18"));
            Ui.waitFor(() -> Utility.addFolder != null && Ui.all(DocStorageClass.jPanel1, javax.swing.JTextArea.class).size() == 1);
        }));
    }

    @Test
    void splitCompanyStorageAndSetUserAndClientShares() {
        List<String> tabs = Ui.all(storage, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
        assertTrue(tabs.containsAll(List.of("Upload Files", "Storage Mgmt", "User Space", "Client Space")));

        Ui.onEdt(() -> storage.subModuleCheck("Storage Mgmt"));
        Ui.waitFor(() -> Utility.storageManagement != null && Ui.<JSlider>field(Utility.storageManagement, "jSlider3").getValue() == 256);
        StorageManagement shares = Utility.storageManagement;
        JSlider docs = Ui.field(shares, "jSlider3");
        Ui.onEdt(() -> docs.setValue(300));
        assertEquals(text("StorageSpaceUpdatedSuccessfully"), alert(() -> Ui.click(Ui.field(shares, "jLabel26"))));
        JSONObject company = store.find("CompanyStorage", "CompanyId", "1");
        assertEquals(String.valueOf(docs.getValue()), company.getString("DocStorageAllocationSpace"));
        assertTrue(docs.getValue() >= 300);
        assertEquals(1024, Integer.parseInt(company.getString("FilesAllocationSpace")) + docs.getValue()
                + Integer.parseInt(company.getString("ScreenShotAllocationSpace")));

        Ui.onEdt(() -> storage.subModuleCheck("User Space"));
        Ui.waitFor(() -> Ui.all(DocStorageClass.jPanel1, UserStorage.class).size() == 2);
        UserStorage uno = Ui.all(DocStorageClass.jPanel1, UserStorage.class).get(1);
        Ui.onEdt(() -> Ui.<JTextField>field(uno, "jTextField1").setText("abc"));
        assertEquals(text("PleaseEnterNumericValue"), alert(() -> Ui.click(Ui.field(uno, "jLabel26"))));
        Ui.onEdt(() -> Ui.<JTextField>field(uno, "jTextField1").setText("5000"));
        assertEquals(text("YourTotalMaxLimitExceeding"), alert(() -> Ui.click(Ui.field(uno, "jLabel26"))));
        Ui.onEdt(() -> Ui.<JTextField>field(uno, "jTextField1").setText("60"));
        assertEquals(text("StorageAssignedToUserSuccessfully"), alert(() -> Ui.click(Ui.field(uno, "jLabel26"))));
        assertEquals("60", store.find("UserStorage", "UserId", "2").getString("MaxStorage"));

        Ui.onEdt(() -> storage.subModuleCheck("Client Space"));
        Ui.waitFor(() -> Ui.all(DocStorageClass.jPanel1, UserStorage.class).size() == 2
                && Ui.withText(DocStorageClass.jPanel1, "Bob Buyer") != null);
        UserStorage bob = Ui.all(DocStorageClass.jPanel1, UserStorage.class).get(1);
        Ui.onEdt(() -> Ui.<JTextField>field(bob, "jTextField1").setText("15"));
        assertEquals(text("StorageAssignedToUserSuccessfully"), alert(() -> Ui.click(Ui.field(bob, "jLabel26"))));
        assertEquals("15", store.find("UserStorage", "UserId", "12").getString("MaxStorage"));
    }

    @Test
    void nestedFoldersSitUnderTheirOwnParents() {
        // Drafts/2026 holds Q1 and Q2; Q1 holds Jan and Feb, and each of these holds a folder too.
        String[][] rows = {{"2026", "Drafts"}, {"Q1", "2026"}, {"Jan", "Q1"}, {"Week 1", "Jan"}, {"Feb", "Q1"},
                {"Week 5", "Feb"}, {"Q2", "2026"}, {"Apr", "Q2"}};
        for (String[] row : rows) {
            store.table("Folder").add(new JSONObject().put("FolderId", String.valueOf(store.nextId())).put("CompanyId", "1")
                    .put("FolderName", row[0]).put("FolderDesc", "").put("ParentId", store.find("Folder", "FolderName", row[1]).getString("FolderId"))
                    .put("OwnerUserId", "1").put("SharedUserId", "0"));
        }
        Ui.onEdt(() -> storage.subModuleCheck("Upload Files"));
        folders();
        JTree tree = Ui.field(Utility.folderList, "jTree1");
        for (String[] row : rows) {
            DefaultMutableTreeNode node = Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration()).stream()
                    .map(n -> (DefaultMutableTreeNode) n).filter(n -> n.toString().equals(row[0] + "(0)")).findFirst().orElseThrow();
            assertEquals(row[1] + "(0)", node.getParent().toString());
        }
    }

    @Test
    void aUserShareTypedWithSpacesIsSaved() {
        Ui.onEdt(() -> storage.subModuleCheck("User Space"));
        Ui.waitFor(() -> Ui.all(DocStorageClass.jPanel1, UserStorage.class).size() == 2);
        UserStorage uno = Ui.all(DocStorageClass.jPanel1, UserStorage.class).get(1);
        Ui.onEdt(() -> Ui.<JTextField>field(uno, "jTextField1").setText(" 40 "));
        assertEquals(text("StorageAssignedToUserSuccessfully"), alert(() -> Ui.click(Ui.field(uno, "jLabel26"))));
        assertEquals("40", store.find("UserStorage", "UserId", "2").getString("MaxStorage"));
    }
}
