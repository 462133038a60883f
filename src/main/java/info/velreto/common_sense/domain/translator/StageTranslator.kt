/*
 * Converts stage entities into domain stage models by copying the id, title, image file name and
 * lock flag. The list form maps each entity in order.
 */
package info.velreto.common_sense.domain.translator

import info.velreto.common_sense.data.entity.StageEntity
import info.velreto.common_sense.domain.model.StageModel

object StageTranslator {
    fun translate(entity: StageEntity): StageModel {
        return StageModel(
                entity.id,
                entity.title,
                entity.imageFileName,
                entity.isLocked
        )
    }

    fun translate(entities: List<StageEntity>): List<StageModel> {
        return entities.map { translate(it) }
    }
}
