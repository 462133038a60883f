/*
 * Reads and writes the question table through the generic SQLite data source, turning cursor rows
 * into QuestionEntity objects and back into ContentValues. Queries go through find, which reads
 * columns by position. Status changes load a whole row, set its status and save it back. migrate
 * is separate from DataBaseHelper.onCreate: it inserts the sixteen stage-5 questions that the seed
 * lacks, based on the table's row count.
 */
package info.velreto.common_sense.data.dataSource

import android.content.ContentValues

import info.velreto.common_sense.App
import info.velreto.common_sense.constant.QuestionStatusEnum
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.data.database.OrderDirection
import info.velreto.common_sense.data.database.Query
import info.velreto.common_sense.data.entity.QuestionEntity
import info.velreto.common_sense.data.schema.QuestionSchema

/**
 * Building this data source throws a NullPointerException unless App.instance exists and already
 * holds its dataBaseHelper, because of the !! on the first argument.
 */
class QuestionDataSource : SQLiteDataSource<QuestionEntity>(
    App.instance?.dataBaseHelper!!,
    QuestionSchema.TABLE_NAME,
    QuestionSchema.ID,
    QuestionSchema.COLUMNS
) {
    /**
     * The cursor positions below only work if the query selects the columns in
     * QuestionSchema.COLUMNS order. StageEnum.of and QuestionStatusEnum.of throw
     * EnumInvalidException for a stored value they don't know, so one bad row makes the whole find
     * call fail.
     */
    override fun find(query: Query): List<QuestionEntity> {
        // Indexes 0..8 follow the order of QuestionSchema.COLUMNS.
        return find(query) { cursor ->
            QuestionEntity(
                cursor.getInt(0),
                StageEnum.of(cursor.getInt(1)),
                cursor.getInt(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6),
                cursor.getString(7),
                QuestionStatusEnum.of(cursor.getInt(8))
            )
        }
    }

    fun findByCourseId(courseId: Int): List<QuestionEntity> {
        // The %s is filled with the course column name, and the id goes in as a bound argument
        // rather than into the SQL text. Ordering by id keeps a course's questions in id order;
        // for example, course 41 gives questions 161, 162, 163 and 164.
        val query = Query()
            .selection("%s = ?", QuestionSchema.COURSE_ID)
            .selectionArgs(courseId.toString())
            .orderBy(QuestionSchema.ID, OrderDirection.ASC)
        return find(query)
    }

    /**
     * Records the question as answered correctly; an unknown id changes nothing.
     */
    fun saveCorrect(id: Int) {
        saveStatus(id, QuestionStatusEnum.CORRECT)
    }

    fun saveIncorrect(id: Int) {
        saveStatus(id, QuestionStatusEnum.INCORRECT)
    }

    /**
     * An unknown id is ignored.
     */
    private fun saveStatus(id: Int, status: QuestionStatusEnum) {
        // The whole row is read first, so that save writes back every other column exactly as
        // stored and changes only the status.
        val entity = findById(id) ?: return
        entity.status = status
        save(entity)
    }

    /**
     * The keys must be the column names in QuestionSchema, and stage and status are stored through
     * their numeric value. The id is included, so the row keeps the entity's own id and does not
     * get a new one.
     */
    override fun toContentValues(entity: QuestionEntity): ContentValues {
        val values = ContentValues()
        values.put(QuestionSchema.ID, entity.id)
        values.put(QuestionSchema.STAGE_ID, entity.stage.value)
        values.put(QuestionSchema.COURSE_ID, entity.courseId)
        values.put(QuestionSchema.QUESTION, entity.question)
        values.put(QuestionSchema.CHOICES, entity.choicesString)
        values.put(QuestionSchema.ANSWER, entity.answer)
        values.put(QuestionSchema.DESCRIPTION, entity.description)
        values.put(QuestionSchema.IMAGE_FILE_NAME, entity.imageFileName)
        values.put(QuestionSchema.STATUS, entity.status.value)
        return values
    }

    /*******************************************************************
     * DB migration
     */
    fun migrate() {
        // Runs on every start. The seed holds 160 questions (courses 1 to 40); the four questions
        // of each stage-5 course 41 to 44 are inserted only while the table holds fewer than 176.
        if (countAll() < 176) {
            // Ids 161 to 176 follow on from the seed's 160 questions, in four courses of four
            // questions each. The choices are one comma-joined string that QuestionEntity.choices
            // splits on ASCII commas, so no choice text may contain one. Each answer here matches
            // one of its choices character for character.
            listOf(
            QuestionEntity(161, StageEnum.STAGE5, 41, "「猫に小判」と似た意味のことわざは？", "豚に真珠,猿も木から落ちる,犬も歩けば棒に当たる,石の上にも三年", "豚に真珠", "価値のわからない人に貴重なものを与えても役に立たないという意味です。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(162, StageEnum.STAGE5, 41, "「急がば回れ」の意味は？", "急ぐときほど確実な方法をとるほうがよい,急ぐときは近道をするほうがよい,遠回りは損である", "急ぐときほど確実な方法をとるほうがよい", "危ない近道より、安全で確実な道のほうが結局早いという教えです。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(163, StageEnum.STAGE5, 41, "「情けは人のためならず」の意味は？", "人に親切にすると自分に返ってくる,人に親切にするのはその人のためにならない,情けをかけてはいけない", "人に親切にすると自分に返ってくる", "誤った意味で使われやすいことわざです。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(164, StageEnum.STAGE5, 41, "「二階から目薬」の意味は？", "もどかしく効果がないこと,とても効き目があること,危ないこと", "もどかしく効果がないこと", "思うようにならず、もどかしいことのたとえです。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(165, StageEnum.STAGE5, 42, "目上の人をねぎらうときに使うのがよいとされる言葉は？", "お疲れ様です,ご苦労さん,お疲れ", "お疲れ様です", "「ご苦労様」は目上の人が目下の人に使う言葉とされます。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(166, StageEnum.STAGE5, 42, "和室で上座とされるのは一般にどこ？", "床の間に近い席,入り口に近い席,窓際の席", "床の間に近い席", "入り口に近い席は下座とされます。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(167, StageEnum.STAGE5, 42, "名刺を受け取るときの正しい受け取り方は？", "両手で受け取る,片手で受け取る,指でつまんで受け取る", "両手で受け取る", "胸の高さで両手で受け取るのが礼儀です。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(168, StageEnum.STAGE5, 42, "箸の使い方で「迷い箸」とは？", "どれを食べようか箸を料理の上で動かすこと,箸で料理を突き刺すこと,箸で器を引き寄せること", "どれを食べようか箸を料理の上で動かすこと", "突き刺すのは「刺し箸」、器を引き寄せるのは「寄せ箸」で、どれも行儀が悪いとされます。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(169, StageEnum.STAGE5, 43, "「十人十色」の意味は？", "考えや好みは人によって違う,十人集まれば何でもできる,人数が多いほどよい", "考えや好みは人によって違う", "人の数だけ考え方や好みがあるという意味です。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(170, StageEnum.STAGE5, 43, "「一石二鳥」の意味は？", "一つのことで二つの利益を得る,一度に二つのことをして失敗する,二つのうち一つを選ぶ", "一つのことで二つの利益を得る", "一つの石で二羽の鳥を落とすことから来ています。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(171, StageEnum.STAGE5, 43, "「五里霧中」の意味は？", "手がかりがなく方針が立たないこと,遠くまで見通せること,霧の中を急いで進むこと", "手がかりがなく方針が立たないこと", "「五里夢中」と書くのは誤りです。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(172, StageEnum.STAGE5, 43, "「温故知新」の意味は？", "昔のことを学んで新しい知識を得る,新しいものだけを大切にする,古いものを捨てる", "昔のことを学んで新しい知識を得る", "『論語』にある言葉です。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(173, StageEnum.STAGE5, 44, "「役不足」の本来の意味は？", "役目が実力に比べて軽すぎること,役目に対して実力が足りないこと,役者が足りないこと", "役目が実力に比べて軽すぎること", "実力が足りないことは「力不足」といいます。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(174, StageEnum.STAGE5, 44, "「敷居が高い」の本来の意味は？", "不義理などがあってその家に行きにくい,高級で入りにくい,段差が高い", "不義理などがあってその家に行きにくい", "高級で入りにくいという意味で使うのは本来の使い方ではありません。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(175, StageEnum.STAGE5, 44, "「気が置けない」の意味は？", "遠慮がいらず打ち解けられる,油断できない,気が休まらない", "遠慮がいらず打ち解けられる", "「油断できない」と取り違えられやすい言葉です。", "", QuestionStatusEnum.UNANSERED),
            QuestionEntity(176, StageEnum.STAGE5, 44, "「姑息」の本来の意味は？", "一時しのぎ,卑怯,ずるがしこい", "一時しのぎ", "「卑怯」という意味で使うのは本来の使い方ではありません。", "", QuestionStatusEnum.UNANSERED)
            ).forEach { insert(it) }
        }
    }
}
