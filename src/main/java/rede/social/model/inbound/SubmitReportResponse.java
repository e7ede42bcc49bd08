package rede.social.model.inbound;

import rede.social.model.inbound.base.BaseMessage;

/**
 * Reply to a report: success only.
 */
public class SubmitReportResponse extends BaseMessage {
}
