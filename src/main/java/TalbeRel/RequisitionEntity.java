package TalbeRel;

/**
 * One requisition of the requisition list. The list reads no fields of it.
 */
public class RequisitionEntity {
}
