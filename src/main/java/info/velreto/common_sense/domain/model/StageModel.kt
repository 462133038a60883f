/*
 * Stage display data whose achievementRate is set after construction and whose enum comes from the
 * id.
 */
package info.velreto.common_sense.domain.model

import info.velreto.common_sense.constant.StageEnum

class StageModel(val id: Int, val title: String, val imageFileName: String, val isLocked: Boolean) {

    var achievementRate = 0

    val enum: StageEnum
        get() = StageEnum.of(this.id)
}
