/*
 * Database row for a stage; its enum is looked up from the id on each access.
 */
package info.velreto.common_sense.data.entity

import info.velreto.common_sense.constant.StageEnum

/**
 * ステージのEntityオブジェクト
 */
class StageEntity(var id: Int, var title: String, var imageFileName: String, var isLocked: Boolean) {

    val enum: StageEnum
        get() = StageEnum.of(this.id)
}
