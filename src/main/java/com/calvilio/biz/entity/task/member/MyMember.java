/*
 * Response wrapper whose data payload is a MyMemberDataBean; its equality ignores the inherited
 * fields.
 */
package com.calvilio.biz.entity.task.member;

import com.calvilio.biz.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public final class MyMember extends BaseEntity<MyMemberDataBean> {
}
