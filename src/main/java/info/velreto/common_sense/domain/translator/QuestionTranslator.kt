/*
 * Converts question entities into domain question models, singly or as a list. Each field is
 * copied as is, with no checks or reshaping.
 */
package info.velreto.common_sense.domain.translator

import info.velreto.common_sense.data.entity.QuestionEntity
import info.velreto.common_sense.domain.model.QuestionModel

object QuestionTranslator {
    fun translate(entity: QuestionEntity): QuestionModel {
        return QuestionModel(
                entity.id,
                entity.stage,
                entity.question,
                entity.choices,
                entity.answer,
                entity.description,
                entity.imageFileName,
                entity.status
        )
    }

    /**
     * Keeps the list's order and size, and an empty list gives an empty list.
     */
    fun translate(entities: List<QuestionEntity>): List<QuestionModel> {
        return entities.map { translate(it) }
    }
}
