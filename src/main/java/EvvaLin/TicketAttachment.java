/*
 * Adds nothing of its own: the constructor hands the login and image entity to
 * ExpenseApprovalImage, which supplies all behaviour.
 */
package EvvaLin;

import NorlaVo.ImageEntity;

import SolbeVex.ExpenseApprovalImage;

import telnerel.LoginNew;

/**
 * One row of TicketAttachmentList: the attachment's thumbnail, date and poster, drawn as the
 * expense attachment rows are.
 */
public class TicketAttachment extends ExpenseApprovalImage {

    public TicketAttachment(LoginNew loginNew, ImageEntity entity) {
        super(loginNew, entity);
    }
}
