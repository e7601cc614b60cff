package com.sysatix.entity

import com.sysatix.entity.resbody.Addresse
import com.sysatix.entity.resbody.GetDeliveryConfigResBody
import com.sysatix.entity.resbody.Price

import java.io.Serializable
import java.util.Calendar

/**
 * @property senderAddress 寄件地址
 * @property recipientAddress 收件地址
 * @property packageCount 包裹数量
 * @property packagePrice 包裹价格
 * @property getPackageTime 希望取包裹时间
 * @property getPackageTimeString 希望取包裹时间显示文字
 * @property insureConfig 保费固定参数
 */
class DeliveryOrderPreInfo(var senderAddress: Addresse,
                                     var recipientAddress: Addresse,
                                     var packageCount: Int,
                                     var packagePrice: Price,
                                     var getPackageTime: Calendar,
                                     var getPackageTimeString: String,
                                     var insureConfig: GetDeliveryConfigResBody) :Serializable{
}
