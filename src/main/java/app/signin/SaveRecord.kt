package app.signin

import c.d.b.b.h.o.a
import java.io.IOException
import java.util.regex.Pattern

/**
 * 保存された進捗
 *
 * 変更時は以下の操作をする必要がある
 *  1. 関数[parse]に変更部分を書き加える、おそらく条件分岐か何か
 *
 * @property score スコア、数値
 */
class SaveRecord(
  val score: Long
) {

  /**
   * セーブデータからSaveRecordインスタンスを作るstaticメソッド
   */
  companion object {

    /**
     * 最新のデータを作る
     *
     * 常に最新のものを作るようにする
     *
     * 例えば、
     * ```csv:
     * 1,123
     * ```
     * はバージョン1にてスコアが123の時に保存されたデータを表す
     *
     * @param bytes 変換したいデータ
     *
     * @return 変換した最新のデータ
     * @return null バージョン不一致などで変換に失敗した場合
     */
    fun parse(bytes: ByteArray): SaveRecord? {
      // Version and score are kept as comma-separated text, e.g. "1,123" splits into ["1", "123"].
      val str = String(bytes)
      val fields = str.split(Pattern.compile(","))

      // Only version 1 is accepted; any other first field yields null.
      return if (fields[0] != "1") {
        null // 変換失敗したことを伝えるためにnullを返してやる
      } else {
        SaveRecord(fields[1].toLong())
      }
    }

    /**
     * [parse]でデータを受け取れるようにするメソッド
     *
     * 上の[parse]の内容を見た方が速い
     *
     * @param snapshot クラウドセーブデータ
     *
     * @return 新しく作られたSaveRecord
     * @return null 読み込み失敗
     */
    fun read(snapshot: a): SaveRecord? {
      return try {
        // A read failure returns null, the same as a version mismatch.
        val contents = snapshot.A1()
        val bytes = contents.O1()
        SaveRecord.parse(bytes)
      } catch (e: IOException) {
        null
      }
    }
  }
}
