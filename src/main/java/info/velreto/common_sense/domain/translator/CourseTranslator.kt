/*
 * Converts course entities from the data layer into domain course models, singly or as a list,
 * copying id, stage, title, score and lock flag unchanged.
 */
package info.velreto.common_sense.domain.translator

import info.velreto.common_sense.data.entity.CourseEntity
import info.velreto.common_sense.domain.model.CourseModel

object CourseTranslator {
    fun translate(entity: CourseEntity): CourseModel {
        return CourseModel(
                entity.id,
                entity.stage,
                entity.title,
                entity.score,
                entity.isLocked
        )
    }

    fun translate(entities: List<CourseEntity>): List<CourseModel> {
        return entities.map { translate(it) }
    }
}
