/*
 * Plain holder for one attachment's id, content string, content type and file name, plus the label
 * that displays it. The accessors store and return values unchanged.
 */
package PrivaLio;

import javax.swing.JLabel;

/**
 * One file attached to a ticket or a reply: its position Id, the encoded content, its type and
 * name, and the label that shows it.
 */
public class AttachmentEntity {

    int Id;
    String Attachment;
    String ContentType;
    String FileName;
    /**
     * Keeps a Swing label next to the data, so an instance refers to a live UI component as well
     * as to plain values.
     */
    JLabel Imagelabelresize;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public JLabel getImagelabelresize() {
        return Imagelabelresize;
    }

    public void setImagelabelresize(JLabel Imagelabelresize) {
        this.Imagelabelresize = Imagelabelresize;
    }
}
