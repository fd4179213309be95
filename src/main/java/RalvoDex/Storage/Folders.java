/*
 * Builds a white panel that holds a scrollable JTree in a fixed 280 by 280 area at the top left.
 * The constructor stores the login and folder list it receives, then calls initComponents, which
 * creates the tree with a fixed set of labelled nodes and routes mouse clicks and selection
 * changes to two private handler methods.
 */
package RalvoDex.Storage;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import telnerel.LoginNew;

public class Folders extends JPanel {
    
    public LoginNew login;
    
    String UserName;
    String UserId;
    FolderEntity folderEntity;
    private JTree tree;
    private JLabel selectedLabel;
    ArrayList<FolderEntity> FolderList;
    /** Creates new form Folders */
    public Folders(LoginNew login,ArrayList FolderList) {
        // The raw ArrayList argument is assigned to a typed field, so the compiler only gives an
        // unchecked warning and does not check what the elements are.
        this.FolderList=FolderList;
        this.login=login;
        initComponents();
        
        if(folderEntity!=null){
            
        }
        
    }

    /**
     * Creates the scroll pane and tree, builds the tree model and attaches the listeners. It runs
     * once from the constructor, before anything is shown.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTree1 = new JTree();

        setBackground(new Color(255, 255, 255));
        setBorder(BorderFactory.createCompoundBorder());
        // A null layout means no layout manager sizes children, so each child needs explicit
        // bounds, as the scroll pane gets below.
        setLayout(null);

        jTree1.setFont(new Font("Open Sans Semibold", 0, 13)); // NOI18N
        // Builds two branches under "root": root > JTree > colors > blue > violet, and root > red
        // > yellow > sports.
        DefaultMutableTreeNode treeNode1 = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode treeNode2 = new DefaultMutableTreeNode("JTree");
        DefaultMutableTreeNode treeNode3 = new DefaultMutableTreeNode("colors");
        DefaultMutableTreeNode treeNode4 = new DefaultMutableTreeNode("blue");
        DefaultMutableTreeNode treeNode5 = new DefaultMutableTreeNode("violet");
        treeNode4.add(treeNode5);
        treeNode3.add(treeNode4);
        treeNode2.add(treeNode3);
        treeNode1.add(treeNode2);
        // The same local variables are reused for the second branch. Nodes already added stay
        // attached to their parents, so reassigning the variables does not detach them.
        treeNode2 = new DefaultMutableTreeNode("red");
        treeNode3 = new DefaultMutableTreeNode("yellow");
        treeNode4 = new DefaultMutableTreeNode("sports");
        treeNode3.add(treeNode4);
        treeNode2.add(treeNode3);
        treeNode1.add(treeNode2);
        jTree1.setModel(new DefaultTreeModel(treeNode1));
        // Both listeners only forward the event to the private handlers below.
        jTree1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTree1MouseClicked(evt);
            }
        });
        jTree1.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent evt) {
                jTree1ValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jTree1);

        add(jScrollPane1);
        // Without these bounds the scroll pane would stay at zero size under the null layout and
        // would not appear.
        jScrollPane1.setBounds(10, 10, 280, 280);
    }

    private void jTree1MouseClicked(MouseEvent evt) {
    }

    private void jTree1ValueChanged(TreeSelectionEvent evt) {
    }


    private JScrollPane jScrollPane1;
    private JTree jTree1;

}
