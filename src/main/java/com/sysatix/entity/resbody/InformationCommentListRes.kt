package com.sysatix.entity.resbody

import com.sysatix.entity.InformationCommentBean
import com.sysatix.entity.base.Entity

/**
 * 资讯评论列表(分页)及评论总数
 */
data class InformationCommentListRes(
    val items: ArrayList<InformationCommentBean>,
    val cmt_num: Int,
    val moreData: String
) : Entity()
