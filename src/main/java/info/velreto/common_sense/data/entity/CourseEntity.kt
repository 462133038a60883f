package info.velreto.common_sense.data.entity

import info.velreto.common_sense.constant.StageEnum

/**
 * 科目のEntityオブジェクト
 */
class CourseEntity(var id: Int, var stage: StageEnum, var title: String, var score: Int, var isLocked: Boolean)
