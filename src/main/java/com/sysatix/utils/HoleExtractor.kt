package com.sysatix.utils

/**
 * 洞神器 - 从文本中提取洞号信息的工具类
 */
class HoleExtractor {
    
    companion object {
        // 洞号正则表达式：匹配数字+"洞"的模式
        private val holePattern = Regex("(\\d+)洞")
        
        /**
         * 从字符串中提取第一个洞号信息
         * @param text 包含洞号信息的字符串
         * @return 提取到的洞号信息（如"11洞"），如果没有找到则返回null
         */
        fun extractHoleInfo(text: String): String? {
            // Only the first match is used; "3洞和11洞" yields "3洞".
            val matchResult = holePattern.find(text)
            return matchResult?.value
        }
        
        /**
         * 从字符串中提取洞号的数字部分
         * @param text 包含洞号信息的字符串
         * @return 提取到的洞号数字，如果没有找到则返回null
         */
        fun extractHoleNumber(text: String): Int? {
            val matchResult = holePattern.find(text)
            // The regex requires group 1 to be digits, so toIntOrNull returns null only when the
            // number overflows Int.
            return matchResult?.groupValues?.get(1)?.toIntOrNull()
        }
        
        /**
         * 从字符串中提取所有洞号信息
         * @param text 包含洞号信息的字符串
         * @return 提取到的所有洞号信息列表
         */
        fun extractAllHoleInfo(text: String): List<String> {
            // Returns every match in text order; the list is empty when nothing matches.
            return holePattern.findAll(text).map { it.value }.toList()
        }
        
        /**
         * 检查字符串是否包含洞号信息
         * @param text 要检查的字符串
         * @return 如果包含洞号信息返回true，否则返回false
         */
        fun containsHoleInfo(text: String): Boolean {
            return holePattern.containsMatchIn(text)
        }
    }
}
